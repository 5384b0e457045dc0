/*
 * Holds one page of a sample list: paging counters, the samples on the page, and attribute columns
 * that pair an attribute id with a display name. Gson's SerializedName lets the samples field
 * accept either of two JSON keys, so one class serves two response shapes. SamplesBean can be sent
 * through a Parcel, but only some of its fields make that trip; SampleListParamsBean is a plain
 * holder. Several string getters turn null into an empty string so callers can display the value
 * without a check.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SamplesV3 extends CommonResult {

    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;
    /**
     * Gson fills this list from a "samples" key or from "sampleSelects", and writes it back under
     * "samples" when serializing.
     */
    @SerializedName(value = "samples", alternate = {"sampleSelects"})
    private List<SamplesBean> samples;
    private List<SampleListParamsBean> sampleListParams;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<SamplesBean> getSamples() {
        return samples;
    }

    public void setSamples(List<SamplesBean> items) {
        this.samples = items;
    }

    public List<SampleListParamsBean> getSampleListParams() {
        return sampleListParams;
    }

    public void setSampleListParams(List<SampleListParamsBean> sampleListParams) {
        this.sampleListParams = sampleListParams;
    }

    /**
     * A sample row whose only constructor reads from a Parcel. The Parcel format leaves out name,
     * viceUnit, primaryUnit and defaultColorId, so a copy rebuilt through CREATOR holds null for
     * those three strings and 0 for defaultColorId.
     */
    public static class SamplesBean implements Parcelable {

        private long sampleId;
        private long companyId;
        private long samplePicId;
        private String samplePicKey;
        private String name;
        private String itemNo;
        private int printNum;
        private int isPublished;
        private String viceUnit;
        private String primaryUnit;
        private long defaultColorId;
        private String createTime;
        private String modifyTime;
        /**
         * Attribute values keyed by a long id; SampleListParamsBean.attrId has the same type, so a
         * caller can pair each key with a label.
         */
        private Map<Long, String> attributes;
        /**
         * Read by the basket, shop and share lists; like name, these are not parcelled.
         */
        private String component;
        private String width;
        private String weight;
        private String publicKey;
        private int topType;
        private int collectionCount;
        private int alSelect;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. readHashMap restores
         * each key and value with the type it was written with, so Long keys and String values
         * come back as Long and String. The result is always a HashMap, and a map written as null
         * comes back as null.
         */
        protected SamplesBean(Parcel in) {
            this.sampleId = in.readLong();
            this.companyId = in.readLong();
            this.samplePicId = in.readLong();
            this.isPublished = in.readInt();
            this.printNum = in.readInt();
            this.createTime = in.readString();
            this.modifyTime = in.readString();
            this.itemNo = in.readString();
            this.samplePicKey = in.readString();
            this.attributes = in.readHashMap(HashMap.class.getClassLoader());
        }

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public int getIsPublished() {
            return isPublished;
        }

        public String getPrimaryUnit() {
            return primaryUnit;
        }

        public String getViceUnit() {
            return viceUnit;
        }

        public void setIsPublished(int isPublished) {
            this.isPublished = isPublished;
        }

        public int getPrintNum() {
            return printNum;
        }

        public String getName() {
            return name;
        }

        public void setPrintNum(int printNum) {
            this.printNum = printNum;
        }

        /**
         * Null-safe: a missing time reads as an empty string. getModifyTime and getSamplePicKey
         * behave the same way, while getName, getItemNo and the unit getters may return null.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getModifyTime() {
            return modifyTime == null ? "" : modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public long getSamplePicId() {
            return samplePicId;
        }

        public void setSamplePicId(long samplePicId) {
            this.samplePicId = samplePicId;
        }

        public String getSamplePicKey() {
            return samplePicKey == null ? "" : samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public long getDefaultColorId() {
            return defaultColorId;
        }

        public Map<Long, String> getAttributes() {
            return attributes;
        }

        public void setAttributes(Map<Long, String> attributes) {
            this.attributes = attributes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComponent() {
            return component;
        }

        public void setComponent(String component) {
            this.component = component;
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

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public int getTopType() {
            return topType;
        }

        public void setTopType(int topType) {
            this.topType = topType;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public int getAlSelect() {
            return alSelect;
        }

        public void setAlSelect(int alSelect) {
            this.alSelect = alSelect;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.sampleId);
            dest.writeLong(this.companyId);
            dest.writeLong(this.samplePicId);
            dest.writeInt(this.isPublished);
            dest.writeInt(this.printNum);
            dest.writeString(this.createTime);
            dest.writeString(this.modifyTime);
            dest.writeString(this.itemNo);
            dest.writeString(this.samplePicKey);
            dest.writeMap(this.attributes);
        }

        /**
         * Factory through which a Parcel, or a list of these rows, is turned back into objects.
         */
        public static final Creator<SamplesBean> CREATOR = new Creator<SamplesBean>() {
            @Override
            public SamplesBean createFromParcel(Parcel source) {
                return new SamplesBean(source);
            }

            @Override
            public SamplesBean[] newArray(int size) {
                return new SamplesBean[size];
            }
        };
    }

    /**
     * One attribute column: its id and display name. getPrettyName returns an empty string instead
     * of null.
     */
    public static class SampleListParamsBean {

        private long attrId;
        private String prettyName;

        public long getAttrId() {
            return attrId;
        }

        public void setAttrId(long attrId) {
            this.attrId = attrId;
        }

        public String getPrettyName() {
            return prettyName == null ? "" : prettyName;
        }

        public void setPrettyName(String prettyName) {
            this.prettyName = prettyName;
        }
    }
}
