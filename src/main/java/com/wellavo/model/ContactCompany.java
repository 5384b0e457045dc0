/*
 * Carries a list of contact companies, each with an id, name, telephone, a kind code, an index-bar
 * letter and the names of its contact users. ContactCompanysBean and its nested ContactUserBean
 * are both Parcelable and Serializable, so a company and its users can travel through an Intent
 * either way. When parcelled, the company writes its users with writeTypedList and rebuilds them
 * with ContactUserBean.CREATOR, so the two classes' parcel formats are chained.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Contact companies (customers, suppliers) with their contact users.
 */
public class ContactCompany extends CommonResult implements Serializable {
    private List<ContactCompanysBean> contactCompanys;

    public List<ContactCompanysBean> getContactCompanys() {
        return contactCompanys;
    }

    public static class ContactCompanysBean implements Parcelable, Serializable {
        private long id;
        private String name;
        private String telephone;
        /**
         * Initial of the name, set by the lists for the index bar.
         */
        private String sortLetters;
        private List<ContactUserBean> contactUser;
        /**
         * Kind of contact company, matched against the list filter.
         */
        private int nature;

        public ContactCompanysBean() {
        }

        /**
         * Builds an entry with only id and name; telephone, sortLetters and contactUser stay null
         * and nature stays 0 until set.
         */
        public ContactCompanysBean(long id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Reads fields in the exact order writeToParcel writes them: id, name, telephone,
         * sortLetters, the user list, nature. A new field must be added at the same position on
         * both sides.
         */
        public ContactCompanysBean(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            this.telephone = in.readString();
            this.sortLetters = in.readString();
            // A null list was written as a negative count and comes back as null; a non-null one
            // comes back as a new ArrayList built through ContactUserBean.CREATOR.
            this.contactUser = in.createTypedArrayList(ContactUserBean.CREATOR);
            this.nature = in.readInt();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by this bean and by
         * a later writeToParcel.
         */
        public List<ContactUserBean> getContactUser() {
            return contactUser;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeString(this.telephone);
            dest.writeString(this.sortLetters);
            dest.writeTypedList(this.contactUser);
            dest.writeInt(this.nature);
        }

        public static final Creator<ContactCompanysBean> CREATOR = new Creator<ContactCompanysBean>() {
            @Override
            public ContactCompanysBean createFromParcel(Parcel source) {
                return new ContactCompanysBean(source);
            }

            @Override
            public ContactCompanysBean[] newArray(int size) {
                return new ContactCompanysBean[size];
            }
        };

        /**
         * Only the user's name is kept and parcelled, so a parcelled company carries no other data
         * about its users.
         */
        public static class ContactUserBean implements Parcelable, Serializable {
            private String contactUserName;

            public ContactUserBean() {
            }

            public ContactUserBean(Parcel in) {
                this.contactUserName = in.readString();
            }

            public String getContactUserName() {
                return contactUserName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.contactUserName);
            }

            public static final Creator<ContactUserBean> CREATOR = new Creator<ContactUserBean>() {
                @Override
                public ContactUserBean createFromParcel(Parcel source) {
                    return new ContactUserBean(source);
                }

                @Override
                public ContactUserBean[] newArray(int size) {
                    return new ContactUserBean[size];
                }
            };
        }
    }
}
