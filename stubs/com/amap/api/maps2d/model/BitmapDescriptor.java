/* Stand-in for AMap 2D SDK's com.amap.api.maps2d.model.BitmapDescriptor: a marker icon, here the hue of a default marker. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapDescriptor implements Parcelable {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /** Hue (0-360) of the marker pin. */
    public float getHue() {
        return hue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(hue);
    }

    public static final Parcelable.Creator<BitmapDescriptor> CREATOR = new Parcelable.Creator<BitmapDescriptor>() {
        @Override
        public BitmapDescriptor createFromParcel(Parcel in) {
            return new BitmapDescriptor(in.readFloat());
        }

        @Override
        public BitmapDescriptor[] newArray(int size) {
            return new BitmapDescriptor[size];
        }
    };
}
