/* Stand-in for AMap 2D SDK's PolylineOptions creator (obfuscated name y): reads it back in writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class y implements Parcelable.Creator<PolylineOptions> {

    @Override
    public PolylineOptions createFromParcel(Parcel in) {
        PolylineOptions options = new PolylineOptions();
        List<LatLng> points = new ArrayList<LatLng>();
        in.readTypedList(points, LatLng.CREATOR);
        options.addAll(points);
        options.setWidth(in.readFloat());
        options.setColor(in.readInt());
        options.setZIndex(in.readFloat());
        options.setVisible(in.readByte() == 1);
        options.extraData = in.readString();
        options.setDottedLine(in.readByte() == 1);
        options.setGeodesic(in.readByte() == 1);
        return options;
    }

    @Override
    public PolylineOptions[] newArray(int size) {
        return new PolylineOptions[size];
    }
}
