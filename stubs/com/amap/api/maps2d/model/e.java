/* Stand-in for AMap 2D SDK's MyLocationStyle creator (obfuscated name e): reads it back in writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class e implements Parcelable.Creator<MyLocationStyle> {

    @Override
    public MyLocationStyle createFromParcel(Parcel in) {
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon((BitmapDescriptor) in.readParcelable(BitmapDescriptor.class.getClassLoader()));
        float anchorU = in.readFloat();
        style.anchor(anchorU, in.readFloat());
        style.radiusFillColor(in.readInt());
        style.strokeColor(in.readInt());
        style.strokeWidth(in.readFloat());
        style.myLocationType(in.readInt());
        style.interval(in.readLong());
        boolean[] flags = new boolean[1];
        in.readBooleanArray(flags);
        style.showMyLocation(flags[0]);
        return style;
    }

    @Override
    public MyLocationStyle[] newArray(int size) {
        return new MyLocationStyle[size];
    }
}
