/*
 * Carries a list of authority items, each with an id, key, name and haveRight int. Both the list
 * holder and its items implement Parcelable, so they can be passed through Android Parcels.
 * writeToParcel writes the list with writeTypedList. The Parcel constructor reads it back with
 * readTypedList using UserAuthorityItemsBean.CREATOR, which rebuilds each item in the order its
 * fields were written.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserAuthority extends CommonResult implements Parcelable {

    private ArrayList<UserAuthorityItemsBean> userAuthorityItems;

    /**
     * Creates the list before reading, because readTypedList fills an existing list rather than
     * returning a new one.
     */
    protected UserAuthority(Parcel in) {
        if (userAuthorityItems == null) {
            userAuthorityItems = new ArrayList<>();
        }
        in.readTypedList(userAuthorityItems, UserAuthorityItemsBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay public
     * static final.
     */
    public static final Creator<UserAuthority> CREATOR = new Creator<UserAuthority>() {
        @Override
        public UserAuthority createFromParcel(Parcel in) {
            return new UserAuthority(in);
        }

        @Override
        public UserAuthority[] newArray(int size) {
            return new UserAuthority[size];
        }
    };

    public ArrayList<UserAuthorityItemsBean> getUserAuthorityItems() {
        return userAuthorityItems;
    }

    public void setUserAuthorityItems(ArrayList<UserAuthorityItemsBean> userAuthorityItems) {
        this.userAuthorityItems = userAuthorityItems;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(userAuthorityItems);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static class UserAuthorityItemsBean implements Parcelable {

        private long id;
        private String key;
        private String name;
        private int haveRight;

        /**
         * Reads id, key, name and haveRight in exactly the order writeToParcel writes them.
         * Reordering either side without the other shifts every field read after the change.
         */
        protected UserAuthorityItemsBean(Parcel in) {
            id = in.readLong();
            key = in.readString();
            name = in.readString();
            haveRight = in.readInt();
        }

        public static final Creator<UserAuthorityItemsBean> CREATOR = new Creator<UserAuthorityItemsBean>() {
            @Override
            public UserAuthorityItemsBean createFromParcel(Parcel in) {
                return new UserAuthorityItemsBean(in);
            }

            @Override
            public UserAuthorityItemsBean[] newArray(int size) {
                return new UserAuthorityItemsBean[size];
            }
        };

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHaveRight() {
            return haveRight;
        }

        public void setHaveRight(int haveRight) {
            this.haveRight = haveRight;
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(id);
            parcel.writeString(key);
            parcel.writeString(name);
            parcel.writeInt(haveRight);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
