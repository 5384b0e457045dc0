/* Stand-in for AMap 2D SDK's AMapOptions creator (obfuscated name b_2): reads AMapOptions back in writeToParcel's order. */
package com.amap.api.maps2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CameraPosition;

public final class b_2 implements Parcelable.Creator<AMapOptions> {

    @Override
    public AMapOptions createFromParcel(Parcel in) {
        AMapOptions options = new AMapOptions();
        options.camera((CameraPosition) in.readParcelable(CameraPosition.class.getClassLoader()));
        options.mapType(in.readInt());
        boolean[] flags = new boolean[6];
        in.readBooleanArray(flags);
        options.scrollGesturesEnabled(flags[0]);
        options.zoomGesturesEnabled(flags[1]);
        options.zoomControlsEnabled(flags[2]);
        options.compassEnabled(flags[3]);
        options.rotateGesturesEnabled(flags[4]);
        options.overlookEnabled(flags[5]);
        return options;
    }

    @Override
    public AMapOptions[] newArray(int size) {
        return new AMapOptions[size];
    }
}
