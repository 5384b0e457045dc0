/*
 * Rebuilds sampleDetailPackingList objects from a Parcel by calling its Parcel constructor, and
 * makes arrays of the requested size with every slot null.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SampleDetailPackingListCreator implements Parcelable.Creator<sampleDetailPackingList> {
    @Override
    public sampleDetailPackingList createFromParcel(Parcel in) {
        return new sampleDetailPackingList(in);
    }

    @Override
    public sampleDetailPackingList[] newArray(int size) {
        return new sampleDetailPackingList[size];
    }
}
