/*
 * Carries one record of samples sent by express: send number, company, sender and receiver, time,
 * carrier name, express number, SMS flag and the SendSampleBean list. Header fields other than
 * createTime and samples have getters only.
 */
package com.wellavo.model;

import java.util.List;

/**
 * A record of samples sent by express.
 */
public class SendSample extends CommonResult {
    private String sendNo;
    private String companyName;
    private String senderName;
    private String receiverName;
    private String createTime;
    private String expressCompanyName;
    private String expressNo;
    /**
     * 1 when the receiver was told by SMS.
     */
    private int smsStatus;
    /**
     * Null until set. setSamples replaces the reference and getSamples returns it as is, so edits
     * to the list show here.
     */
    private List<SendSampleBean> samples;

    public String getSendNo() {
        return sendNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    /**
     * Test with == 1; the int default 0 is what a never-set value reads as.
     */
    public int getSmsStatus() {
        return smsStatus;
    }

    public List<SendSampleBean> getSamples() {
        return samples;
    }

    public void setSamples(List<SendSampleBean> samples) {
        this.samples = samples;
    }

    /**
     * One sample in the shipment. Unlike the header, most of its fields can be set; sampleItemNo
     * and deductStock cannot.
     */
    public static class SendSampleBean {
        private long sampleId;
        private String sampleItemNo;
        private String samplePicKey;
        /**
         * Quantity and width are text, so parse them before arithmetic; an empty or non-numeric
         * value is left for the caller to handle.
         */
        private String sampleNum;
        private String width;
        private String remark;
        private int type;
        /**
         * Getter only, unlike type, so the shown code cannot change it once filled.
         */
        private int deductStock;

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getSampleItemNo() {
            return sampleItemNo;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public String getSampleNum() {
            return sampleNum;
        }

        public void setSampleNum(String sampleNum) {
            this.sampleNum = sampleNum;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDeductStock() {
            return deductStock;
        }
    }
}
