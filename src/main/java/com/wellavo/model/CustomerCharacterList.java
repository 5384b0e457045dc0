/*
 * A plain wrapper around a list of CustomerCharacterListBean, which is Parcelable so a single bean
 * can be written to and rebuilt from a Parcel. The outer class itself is neither Parcelable nor a
 * CommonResult.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerCharacterList {

    private List<CustomerCharacterListBean> CustomerCharacterList;

    public List<CustomerCharacterListBean> getCustomerCharacterList() {
        return CustomerCharacterList;
    }

    public void setCustomerCharacterList(List<CustomerCharacterListBean> CustomerCharacterList) {
        this.CustomerCharacterList = CustomerCharacterList;
    }

    public static class CustomerCharacterListBean implements Parcelable {

        /**
         * Android rebuilds beans from a Parcel through this CREATOR; createFromParcel delegates to
         * the Parcel constructor.
         */
        public static final Parcelable.Creator<CustomerCharacterListBean> CREATOR = new Parcelable.Creator<CustomerCharacterListBean>() {
            @Override
            public CustomerCharacterListBean createFromParcel(Parcel source) {
                return new CustomerCharacterListBean(source);
            }

            @Override
            public CustomerCharacterListBean[] newArray(int size) {
                return new CustomerCharacterListBean[size];
            }
        };

        private int tagsId;
        private String tagNames;

        /**
         * The only constructor, so beans are built only from a Parcel. It reads in the same order
         * writeToParcel writes, int then string; changing either side's order misreads the data.
         * For example, tagsId 5 and tagNames "a" are written as 5 then "a" and come back
         * unchanged.
         */
        public CustomerCharacterListBean(Parcel in) {
            this.tagsId = in.readInt();
            this.tagNames = in.readString();
        }

        public int getTagsId() {
            return tagsId;
        }

        public void setTagsId(int tagsId) {
            this.tagsId = tagsId;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.tagsId);
            dest.writeString(this.tagNames);
        }
    }
}
