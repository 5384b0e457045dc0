/* Stand-in for AMap 2D SDK's MarkerOptions creator (obfuscated name w): reads a MarkerOptions back in MarkerOptions.writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class w implements Parcelable.Creator<MarkerOptions> {

    @Override
    public MarkerOptions createFromParcel(Parcel in) {
        MarkerOptions options = new MarkerOptions();
        options.setPosition((LatLng) in.readParcelable(LatLng.class.getClassLoader()));
        // the first icon is only there when the icon list was not empty; it comes again in the list
        int start = in.dataPosition();
        String next = in.readString();
        in.setDataPosition(start);
        if (BitmapDescriptor.class.getName().equals(next)) {
            in.readParcelable(BitmapDescriptor.class.getClassLoader());
        }
        options.setTitle(in.readString());
        options.setSnippet(in.readString());
        float anchorU = in.readFloat();
        options.anchor(anchorU, in.readFloat());
        options.draggable(in.readByte() == 1);
        options.setFlat(in.readByte() == 1);
        options.visible(in.readByte() == 1);
        options.extraData = in.readString();
        options.setRotateAngle(in.readFloat());
        @SuppressWarnings("unchecked")
        ArrayList<BitmapDescriptor> icons = in.readArrayList(BitmapDescriptor.class.getClassLoader());
        options.setIcons(icons);
        return options;
    }

    @Override
    public MarkerOptions[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
