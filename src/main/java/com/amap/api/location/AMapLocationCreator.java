/*
 * Rebuilds an AMapLocation from a Parcel. The platform Location creator reads the base location
 * first. The extra fields then follow in a fixed sequence of strings, ints, doubles and booleans
 * stored as ints.
 */
package com.amap.api.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

final class AMapLocationCreator implements Parcelable.Creator<AMapLocation> {

    @Override
    public AMapLocation createFromParcel(Parcel source) {
        // The base Location must be consumed first because the extra fields follow it in the
        // parcel. Every read below must match the order in which the values were written, or
        // values land in the wrong fields.
        Location l = Location.CREATOR.createFromParcel(source);
        AMapLocation aMapLocation = new AMapLocation(l);
        aMapLocation.K = source.readString();
        aMapLocation.L = source.readString();
        aMapLocation.Z = source.readString();
        aMapLocation.G = source.readString();
        aMapLocation.b = source.readString();
        aMapLocation.J = source.readString();
        aMapLocation.N = source.readString();
        aMapLocation.I = source.readString();
        aMapLocation.S = source.readInt();
        aMapLocation.T = source.readString();
        aMapLocation.H = source.readString();
        // Booleans travel as ints, and any nonzero value reads as true.
        aMapLocation.ad = source.readInt() != 0;
        aMapLocation.R = source.readInt() != 0;
        aMapLocation.W = source.readDouble();
        aMapLocation.U = source.readString();
        aMapLocation.V = source.readInt();
        aMapLocation.X = source.readDouble();
        aMapLocation.ab = source.readInt() != 0;
        aMapLocation.Q = source.readString();
        aMapLocation.M = source.readString();
        aMapLocation.a = source.readString();
        aMapLocation.O = source.readString();
        aMapLocation.Y = source.readInt();
        aMapLocation.aa = source.readInt();
        aMapLocation.P = source.readString();
        aMapLocation.ac = source.readString();
        return aMapLocation;
    }

    @Override
    public AMapLocation[] newArray(int size) {
        return new AMapLocation[size];
    }

}
