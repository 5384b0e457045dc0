/*
 * Carries a quotation: company, quotation number, quoter, contact and creation time, plus a list
 * of quoted sample rows. Unlike the production results beside it, every field here has a public
 * setter as well as a getter. Code can therefore build or change a quotation in memory as well as
 * receive one. The setters store the given value as is, with no null check or copy.
 */
package com.wellavo.model;

import java.util.List;

public class Quotation extends CommonResult {

    private String companyName;
    private String quotationNo;

    private String quoterName;
    private String contactUserName;
    /**
     * The creation time is a plain string; no date parsing or format check happens here.
     */
    private String createTime;

    private List<QuotationBean> samples;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getQuotationNo() {
        return quotationNo;
    }

    public void setQuotationNo(String quotationNo) {
        this.quotationNo = quotationNo;
    }

    public String getQuoterName() {
        return quoterName;
    }

    public void setQuoterName(String quoterName) {
        this.quoterName = quoterName;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<QuotationBean> getSamples() {
        return samples;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show in this
     * quotation.
     */
    public void setSamples(List<QuotationBean> samples) {
        this.samples = samples;
    }

    /**
     * One quoted sample row. Price, minimum quantity and lead time are strings, so they hold
     * whatever text was set, and nothing here parses or compares them as numbers.
     */
    public static class QuotationBean {
        private long sampleId;
        private String sampleItemNo;
        private String sampleName;
        private String component;
        private String width;
        private String weight;
        /**
         * The picture is given both as a long id and as a string key. These are separate fields,
         * and setting one leaves the other as it was.
         */
        private long samplePicId;
        private String samplePicKey;
        private String minNum;
        private String leadTime;
        private String remark;
        private String price;
        /**
         * type is a raw int with no named values here; an unset row reads 0.
         */
        private int type;

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getSampleItemNo() {
            return sampleItemNo;
        }

        public void setSampleItemNo(String sampleItemNo) {
            this.sampleItemNo = sampleItemNo;
        }

        public String getSampleName() {
            return sampleName;
        }

        public void setSampleName(String sampleName) {
            this.sampleName = sampleName;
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

        public long getSamplePicId() {
            return samplePicId;
        }

        public void setSamplePicId(long samplePicId) {
            this.samplePicId = samplePicId;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public String getMinNum() {
            return minNum;
        }

        public void setMinNum(String minNum) {
            this.minNum = minNum;
        }

        public String getLeadTime() {
            return leadTime;
        }

        public void setLeadTime(String leadTime) {
            this.leadTime = leadTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
