/*
 * Describes one expo and can be written to a Parcel and rebuilt from it, which lets
 * ExpoRegisterBean carry it as a nested value. The Parcel constructor reads eight values in the
 * same order writeToParcel writes them, starting with the id as a long. String getters return an
 * empty string in place of null, and setters store whatever they are given.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpoBean implements Parcelable{

    private long expoId;
    private String expoName;
    private String address;
    private String startDate;
    private String endDate;
    private String expoPicKey;
    private String expoDesc;

    /**
     * Gson accepts either startStatus or timeType for this field and writes it back as
     * startStatus; this class gives its values no meaning, and a missing key leaves 0.
     */
    @SerializedName(value = "startStatus", alternate = "timeType")
    private int startStatus;

    /**
     * Read order must match writeToParcel exactly. expoId comes first as a 64-bit long, so reading
     * or writing it as an int would shift every later value.
     */
    protected ExpoBean(Parcel in) {
        expoId = in.readLong();
        expoName = in.readString();
        address = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        expoPicKey = in.readString();
        expoDesc = in.readString();
        startStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(expoId);
        dest.writeString(expoName);
        dest.writeString(address);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(expoPicKey);
        dest.writeString(expoDesc);
        dest.writeInt(startStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel through reflection, including when ExpoRegisterBean and readParcelable
     * rebuild a nested expo, so the name and static modifier must not change.
     */
    public static final Creator<ExpoBean> CREATOR = new Creator<ExpoBean>() {
        @Override
        public ExpoBean createFromParcel(Parcel in) {
            return new ExpoBean(in);
        }

        @Override
        public ExpoBean[] newArray(int size) {
            return new ExpoBean[size];
        }
    };

    public String getExpoDesc() {
        return expoDesc == null ? "" : expoDesc;
    }

    public void setExpoDesc(String expoDesc) {
        this.expoDesc = expoDesc;
    }

    public long getExpoId() {
        return expoId;
    }

    public void setExpoId(long expoId) {
        this.expoId = expoId;
    }

    public String getExpoName() {
        return expoName == null ? "" : expoName;
    }

    public void setExpoName(String expoName) {
        this.expoName = expoName;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Dates are kept as the raw strings received, with no parsing or format check; a missing date
     * comes back as an empty string.
     */
    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpoPicKey() {
        return expoPicKey == null ? "" : expoPicKey;
    }

    public void setExpoPicKey(String expoPicKey) {
        this.expoPicKey = expoPicKey;
    }

    public int getStartStatus() {
        return startStatus;
    }

    public void setStartStatus(int startStatus) {
        this.startStatus = startStatus;
    }
}
