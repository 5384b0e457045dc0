/* Stand-in for AMap 2D SDK's com.amap.api.maps2d.model.CameraPosition: where the map looks (centre and zoom). */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final float zoom;

    /**
     * The SDK's constructor also takes tilt and bearing; this stub keeps only target and zoom.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(target, flags);
        out.writeFloat(zoom);
    }

    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            LatLng target = in.readParcelable(LatLng.class.getClassLoader());
            return new CameraPosition(target, in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };
}
