/*
 * Holds the values read from one scanned label, mostly as text, along with a kilogram float and
 * two selection states. Most fields are public and also have getters and setters, so code may
 * write them directly or through accessors. The object travels between components as a Parcelable:
 * writeToParcel and the Parcel constructor exchange all fifteen fields in one fixed order, which
 * differs from the order in which they are declared.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanLabelBean implements Parcelable {
    public String volume;//卷号

    public String num;//卷数

    public String meterNum;//米数

    public float kgQuantity; //千克数
    public String machineNo;

    public String workNo;

    public String defect;//疵点

    public String colorNum;//色号

    /**
     * check and isSelect are separate states: check is a boolean and isSelect an int. Both are
     * parcelled, and check is sent as a single byte.
     */
    public boolean check;

    public int isSelect;//是否选中

    public String type;

    /**
     * Quantity in stock when the label was scanned, beside the editable num; not parcelled.
     */
    private String nownum;

    public ScanLabelBean() {
    }

    /**
     * Rebuilds a label from a Parcel. It reads in writeToParcel's
     * order, which puts colorNum right after kgQuantity and the private breadth, length, packageNo
     * and dyelot last.
     */
    public ScanLabelBean(Parcel in) {
        volume = in.readString();
        num = in.readString();
        meterNum = in.readString();
        kgQuantity = in.readFloat();
        colorNum = in.readString();
        machineNo = in.readString();
        workNo = in.readString();
        defect = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        check = in.readByte() != 0;
        isSelect = in.readInt();
        type = in.readString();
        breadth = in.readString();
        length = in.readString();
        packageNo = in.readString();
        dyelot = in.readString();
    }

    /**
     * Lets a Parcel or a typed list rebuild labels through the Parcel constructor.
     */
    public static final Creator<ScanLabelBean> CREATOR = new Creator<ScanLabelBean>() {
        @Override
        public ScanLabelBean createFromParcel(Parcel in) {
            return new ScanLabelBean(in);
        }

        @Override
        public ScanLabelBean[] newArray(int size) {
            return new ScanLabelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(volume);
        dest.writeString(num);
        dest.writeString(meterNum);
        dest.writeFloat(kgQuantity);
        dest.writeString(colorNum);
        dest.writeString(machineNo);
        dest.writeString(workNo);
        dest.writeString(defect);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeInt(isSelect);
        dest.writeString(type);
        dest.writeString(breadth);
        dest.writeString(length);
        dest.writeString(packageNo);
        dest.writeString(dyelot);
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getNum() {
        return num;
    }

    public String getMeterNum() {
        return meterNum;
    }

    public void setMeterNum(String meterNum) {
        this.meterNum = meterNum;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * True when isSelect is 1, the value the keyboard listeners set on the chosen label.
     */
    public boolean isSelect() {
        return isSelect == 1;
    }

    public void setSelect(boolean select) {
        this.isSelect = select ? 1 : 0;
    }

    public String getNownum() {
        return nownum;
    }

    public void setNownum(String nownum) {
        this.nownum = nownum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColorNum() {
        return colorNum;
    }

    public void setColorNum(String colorNum) {
        this.colorNum = colorNum;
    }

    public String getBreadth() {
        return breadth;
    }

    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public String getDyelot() {
        return dyelot;
    }

    public void setDyelot(String dyelot) {
        this.dyelot = dyelot;
    }

    /**
     * Unlike the fields above, these are private, so only the accessors and the Parcel code reach
     * them. They are declared after their first use, which Java allows for fields.
     */
    private String breadth;//布幅

    private String length;//布长

    private String packageNo;//包号

    private String dyelot;//缸号

    public float getKgQuantity() {
        return kgQuantity;
    }

    public void setKgQuantity(float kgQuantity) {
        this.kgQuantity = kgQuantity;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }
}
