/*
 * Stand-in for AMap location SDK's AMapLocationClientOption: how the location client works.
 */
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

public class AMapLocationClientOption implements Parcelable {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private long interval = 2000L;

    public AMapLocationClientOption() {
    }

    AMapLocationClientOption(Parcel in) {
        locationMode = AMapLocationMode.values()[in.readInt()];
        onceLocation = in.readInt() != 0;
        needAddress = in.readInt() != 0;
        interval = in.readLong();
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /** One fix, then the client stops. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /** Fixes carry an address. */
    public AMapLocationClientOption setNeedAddress(boolean need) {
        this.needAddress = need;
        return this;
    }

    /**
     * Package-private in this stub, unlike the SDK, where isOnceLocation, isNeedAddress and
     * getInterval are public; there is also no setInterval here, so the interval stays at 2000 ms.
     */
    boolean isOnceLocation() {
        return onceLocation;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    /** Milliseconds between fixes when not once. */
    long getInterval() {
        return interval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(locationMode.ordinal());
        out.writeInt(onceLocation ? 1 : 0);
        out.writeInt(needAddress ? 1 : 0);
        out.writeLong(interval);
    }

    public static final Parcelable.Creator<AMapLocationClientOption> CREATOR = new AMapLocationClientOptionCreator();
}
