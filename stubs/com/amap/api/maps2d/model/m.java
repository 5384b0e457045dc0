/* Stand-in for AMap 2D SDK's TextOptions creator (obfuscated name m): reads it back in writeToParcel's order. */
package com.amap.api.maps2d.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class m implements Parcelable.Creator<TextOptions> {

    @Override
    public TextOptions createFromParcel(Parcel in) {
        TextOptions options = new TextOptions();
        Bundle position = in.readBundle(getClass().getClassLoader());
        if (position != null && position.containsKey("lat")) {
            options.position(new LatLng(position.getDouble("lat"), position.getDouble("lng")));
        }
        options.text(in.readString());
        options.typeface(Typeface.defaultFromStyle(in.readInt()));
        options.offset(in.readFloat());
        int alignX = in.readInt();
        options.align(alignX, in.readInt());
        options.backgroundColor(in.readInt());
        options.fontColor(in.readInt());
        options.fontSize(in.readInt());
        options.rotation(in.readFloat());
        options.visible(in.readByte() == 1);
        if (in.dataAvail() > 0) {
            Bundle userData = in.readBundle(getClass().getClassLoader());
            if (userData != null) {
                options.userData(userData.getParcelable("obj"));
            }
        }
        return options;
    }

    @Override
    public TextOptions[] newArray(int size) {
        return new TextOptions[size];
    }
}
