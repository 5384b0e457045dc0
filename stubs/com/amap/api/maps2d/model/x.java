/* Stand-in for AMap 2D SDK's PolygonOptions creator (obfuscated name x): reads it back in writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class x implements Parcelable.Creator<PolygonOptions> {

    @Override
    public PolygonOptions createFromParcel(Parcel in) {
        PolygonOptions options = new PolygonOptions();
        List<LatLng> points = new ArrayList<LatLng>();
        in.readTypedList(points, LatLng.CREATOR);
        options.addAll(points);
        options.setStrokeWidth(in.readFloat());
        options.setStrokeColor(in.readInt());
        options.setFillColor(in.readInt());
        options.setZIndex(in.readFloat());
        // written as 1 when the polygon is not visible
        options.setVisible(in.readByte() != 1);
        options.extraData = in.readString();
        return options;
    }

    @Override
    public PolygonOptions[] newArray(int size) {
        return new PolygonOptions[size];
    }
}
