/*
 * Holds the ingredient rows of a sample on top of the common result fields, each row a name and a
 * percentage share kept as text. ComponentBean is Parcelable, so rows can go into an Intent or
 * Bundle and be rebuilt through CREATOR, which calls the Parcel constructor.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Ingredients a sample can be made of, with the share of each.
 */
public class Component extends CommonResult {
    /**
     * Null until set; getItem returns this same list, not a copy, so edits made through it change
     * this object.
     */
    private ArrayList<ComponentBean> item;

    public ArrayList<ComponentBean> getItem() {
        return item;
    }

    public void setItem(ArrayList<ComponentBean> item) {
        this.item = item;
    }

    public static class ComponentBean implements Parcelable {
        private String name;
        /**
         * Share in percent, as typed.
         */
        private String value;

        public ComponentBean() {
        }

        /**
         * Reads name and then value, the same order writeToParcel writes them; swapping either
         * side would put the name into value and the share into name.
         */
        public ComponentBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.value);
        }

        public static final Creator<ComponentBean> CREATOR = new Creator<ComponentBean>() {
            @Override
            public ComponentBean createFromParcel(Parcel source) {
                return new ComponentBean(source);
            }

            @Override
            public ComponentBean[] newArray(int size) {
                return new ComponentBean[size];
            }
        };
    }
}
