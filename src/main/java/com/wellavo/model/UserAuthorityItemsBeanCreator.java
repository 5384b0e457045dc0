/*
 * Creator behind UserAuthorityItemsBean.CREATOR: createFromParcel hands the parcel to the bean's
 * protected constructor, which reads the fields in write order, and newArray returns an array of
 * the requested size with every slot null.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserAuthorityItemsBeanCreator implements Parcelable.Creator<UserAuthority.UserAuthorityItemsBean> {
    @Override
    public UserAuthority.UserAuthorityItemsBean createFromParcel(Parcel source) {
        return new UserAuthority.UserAuthorityItemsBean(source);
    }

    @Override
    public UserAuthority.UserAuthorityItemsBean[] newArray(int size) {
        return new UserAuthority.UserAuthorityItemsBean[size];
    }
}
