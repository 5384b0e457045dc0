/*
 * Parcelable creator for DPoint. Reading a point is left entirely to DPoint's Parcel constructor,
 * and newArray returns an all-null array of the requested size.
 */
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

final class DPointCreator implements Parcelable.Creator<DPoint> {

	DPointCreator() {
		
	}
	
	/* (non-Javadoc)
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	@Override
	public DPoint createFromParcel(Parcel source) {
		return new DPoint(source);
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	@Override
	public DPoint[] newArray(int size) {
		return new DPoint[size];
	}

}
