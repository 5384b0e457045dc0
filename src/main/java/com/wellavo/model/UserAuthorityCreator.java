/*
 * Rebuilds UserAuthority objects from a parcel through its protected constructor and makes typed
 * arrays for Parcelable array reads; UserAuthority.CREATOR points here.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserAuthorityCreator implements Parcelable.Creator<UserAuthority> {
    @Override
    public UserAuthority createFromParcel(Parcel source) {
        return new UserAuthority(source);
    }

    @Override
    public UserAuthority[] newArray(int size) {
        return new UserAuthority[size];
    }
}
