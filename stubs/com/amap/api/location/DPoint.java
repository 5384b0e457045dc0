/* Stand-in for AMap location SDK's DPoint: a point in degrees. */
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

public class DPoint implements Parcelable {
    private final double latitude;
    private final double longitude;

    /**
     * Unlike the SDK, no public DPoint(lat, lng) constructor or getters.
     */
    DPoint(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    public static final Parcelable.Creator<DPoint> CREATOR = new DPointCreator();
}
