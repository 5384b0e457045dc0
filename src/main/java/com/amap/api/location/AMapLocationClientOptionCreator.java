/*
 * Parcelable creator for AMapLocationClientOption. It hands the whole Parcel to that class's
 * Parcel constructor, which owns the reading order.
 */
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

final class AMapLocationClientOptionCreator implements Parcelable.Creator<AMapLocationClientOption> {
    public AMapLocationClientOption createFromParcel(Parcel source) {
        return new AMapLocationClientOption(source);
    }

    public AMapLocationClientOption[] newArray(int size) {
        return new AMapLocationClientOption[size];
    }
}
