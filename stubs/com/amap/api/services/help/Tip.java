/*
 * Stand-in for AMap search SDK's Tip: one input tip.
 */
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private final String name;
    private final String district;
    private final String address;
    private final LatLonPoint point;

    /**
     * A Tip is built only here or from a parcel, unlike AMap's Tip, which has a public no-argument
     * constructor, setters and getPoiID.
     */
    Tip(String name, String district, String address, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(district);
        out.writeString(address);
        out.writeParcelable(point, flags);
    }

    public static final Parcelable.Creator<Tip> CREATOR = new Parcelable.Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            String name = in.readString();
            String district = in.readString();
            String address = in.readString();
            LatLonPoint point = in.readParcelable(LatLonPoint.class.getClassLoader());
            return new Tip(name, district, address, point);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
