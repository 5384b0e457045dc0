/*
 * Holds the colours of one sample, one samplesColorDetailBean each, under the result fields from
 * CommonResult. The bean implements Parcelable, so its Parcel constructor and writeToParcel must
 * agree field by field on order and type, and CREATOR routes unparcelling to the constructor.
 * Besides server values, the bean carries view state (select, operation) and an editable num and
 * remark. These are copied through a parcel as well, so a screen that receives a bean sees the
 * sender's selection.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Colors (SKUs) of a sample.
 */
public class samplesColorDetail extends CommonResult {
    private List<samplesColorDetailBean> colors;

    public List<samplesColorDetailBean> getColors() {
        return colors;
    }

    /**
     * Every field here is parcelled, so adding one means adding a matching read in the Parcel
     * constructor and write in writeToParcel at the same position.
     */
    public static class samplesColorDetailBean implements Parcelable {
        private long id;
        private long sampleId;
        private String itemNo;
        private String sampleName;
        private String sampleDocKey;
        private String mark;
        private String name;
        private String pic;
        /**
         * Kind of sample taken, such as "挂卡" or "A4样"; the baskets match rows on it.
         */
        private String type;
        private String width;
        private String weight;
        /**
         * num is a double, so fractional amounts such as 2.5 survive, and it reads 0 when unset.
         */
        private double num;
        /**
         * Set by the lists: the chosen row, and a row that shows its edit buttons.
         */
        private boolean select;
        private boolean operation;
        private String remark;

        public samplesColorDetailBean() {
        }

        /**
         * Reads in writeToParcel's order: the two longs, nine Strings (itemNo through weight),
         * num, the two flag bytes, then remark last.
         */
        public samplesColorDetailBean(Parcel in) {
            this.id = in.readLong();
            this.sampleId = in.readLong();
            this.itemNo = in.readString();
            this.sampleName = in.readString();
            this.sampleDocKey = in.readString();
            this.mark = in.readString();
            this.name = in.readString();
            this.pic = in.readString();
            this.type = in.readString();
            this.width = in.readString();
            this.weight = in.readString();
            this.num = in.readDouble();
            // Each flag is one byte; non-zero reads back as true.
            this.select = in.readByte() != 0;
            this.operation = in.readByte() != 0;
            // remark is the last field written, so it is also the last read.
            this.remark = in.readString();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getSampleName() {
            return sampleName;
        }

        public void setSampleName(String sampleName) {
            this.sampleName = sampleName;
        }

        public String getSampleDocKey() {
            return sampleDocKey;
        }

        public void setSampleDocKey(String sampleDocKey) {
            this.sampleDocKey = sampleDocKey;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The picture's key or a colour value; "" when the colour has none. */
        public String getPic() {
            // Only this getter turns null into "". The other String getters can return null, and
            // writeToParcel writes the raw field, so a null pic stays null after a parcel round
            // trip.
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isOperation() {
            return operation;
        }

        public void setOperation(boolean operation) {
            this.operation = operation;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are carried in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor's read order exactly.
            dest.writeLong(this.id);
            dest.writeLong(this.sampleId);
            dest.writeString(this.itemNo);
            dest.writeString(this.sampleName);
            dest.writeString(this.sampleDocKey);
            dest.writeString(this.mark);
            dest.writeString(this.name);
            dest.writeString(this.pic);
            dest.writeString(this.type);
            dest.writeString(this.width);
            dest.writeString(this.weight);
            // Written as a double so fractional counts are kept exactly.
            dest.writeDouble(this.num);
            // Flags go out as 1 or 0 so the constructor's != 0 test restores them.
            dest.writeByte((byte) (this.select ? 1 : 0));
            dest.writeByte((byte) (this.operation ? 1 : 0));
            dest.writeString(this.remark);
        }

        /**
         * Android uses this static field to rebuild beans and arrays of them from a Parcel.
         */
        public static final Creator<samplesColorDetailBean> CREATOR = new Creator<samplesColorDetailBean>() {
            @Override
            public samplesColorDetailBean createFromParcel(Parcel source) {
                return new samplesColorDetailBean(source);
            }

            @Override
            public samplesColorDetailBean[] newArray(int size) {
                return new samplesColorDetailBean[size];
            }
        };
    }
}
