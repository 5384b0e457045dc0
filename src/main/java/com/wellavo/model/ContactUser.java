package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Contact users with the company each belongs to.
 */
public class ContactUser extends CommonResult implements Serializable {
    private List<ContactUsersBean> contactUsers;

    public List<ContactUsersBean> getContactUsers() {
        return contactUsers;
    }

    public static class ContactUsersBean implements Serializable {
        private long id;
        private String name;
        private String mobile;
        private String contactCompanyName;
        /**
         * Initial of the name, set by the lists for the index bar.
         */
        private String sortLetters;
        /**
         * Where the contact came from, matched against the list filter.
         */
        private int sourceType;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getContactCompanyName() {
            return contactCompanyName;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public int getSourceType() {
            return sourceType;
        }
    }
}
