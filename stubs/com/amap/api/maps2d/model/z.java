/* Stand-in for AMap 2D SDK's Tile creator (obfuscated name z): reads a Tile back in writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class z implements Parcelable.Creator<Tile> {

    @Override
    public Tile createFromParcel(Parcel in) {
        int version = in.readInt();
        int width = in.readInt();
        int height = in.readInt();
        return new Tile(version, width, height, in.createByteArray());
    }

    @Override
    public Tile[] newArray(int size) {
        return new Tile[size];
    }
}
