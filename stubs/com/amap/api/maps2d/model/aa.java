/* Stand-in for AMap 2D SDK's TileOverlayOptions creator (obfuscated name aa): reads it back in writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class aa implements Parcelable.Creator<TileOverlayOptions> {

    @Override
    public TileOverlayOptions createFromParcel(Parcel in) {
        int version = in.readInt();
        Object tileProvider = in.readValue(getClass().getClassLoader());
        boolean visible = in.readByte() == 1;
        TileOverlayOptions options = new TileOverlayOptions(version, null, visible, in.readFloat());
        if (tileProvider instanceof o) {
            options.tileProvider((o) tileProvider);
        }
        options.memCacheSize(in.readInt());
        // stored in bytes, set in kilobytes
        options.diskCacheSize(in.readInt() / 1024);
        options.diskCacheDir(in.readString());
        options.memoryCacheEnabled(in.readByte() == 1);
        options.diskCacheEnabled(in.readByte() == 1);
        return options;
    }

    @Override
    public TileOverlayOptions[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}
