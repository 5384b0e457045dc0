/*
 * Carries three int counts (reel, dye lot and meter) between Android components as a Parcelable.
 * writeToParcel writes reelNum, dyelotNum and meterNum in that order, and the Parcel constructor
 * reads them back in the same order. Changing one order without the other swaps the values
 * silently. Setters allow the counts to change after unparcelling.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class sampleDetailPackingList implements Parcelable {

    private int reelNum;
    private int dyelotNum;
    /**
     * This is an int, so a fractional length such as 12.5 cannot be held.
     */
    private int meterNum;

    /**
     * This is the only constructor, so every instance here starts from a Parcel. Each added field
     * needs a read here at the position matching its write.
     */
    public sampleDetailPackingList(Parcel source) {
                reelNum = source.readInt();
                dyelotNum = source.readInt();
                meterNum = source.readInt();
    }

    public int getReelNum() {
        return reelNum;
    }

    public void setReelNum(int reelNum) {
        this.reelNum = reelNum;
    }

    public int getDyelotNum() {
        return dyelotNum;
    }

    public void setDyelotNum(int dyelotNum) {
        this.dyelotNum = dyelotNum;
    }

    public int getMeterNum() {
        return meterNum;
    }

    public void setMeterNum(int meterNum) {
        this.meterNum = meterNum;
    }

    // CREATOR的名字必须为CREATOR，不可改为其它
    public static final Parcelable.Creator<sampleDetailPackingList> CREATOR = new Creator<sampleDetailPackingList>() {

        public sampleDetailPackingList createFromParcel(Parcel source) {
            return new sampleDetailPackingList(source);
        }

        // The slots of the new array start as null.
        public sampleDetailPackingList[] newArray(int size) {
            return new sampleDetailPackingList[size];
        }
    };

    /**
     * Returning 0 marks that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored, and exactly three ints are written.
     */
    public void writeToParcel(Parcel dest, int flags) {
                // 写入该对象的基本类型数据
                dest.writeInt(reelNum);
                dest.writeInt(dyelotNum);
                dest.writeInt(meterNum);

    }
}
