package com.wellavo.model;

import java.util.List;

/**
 * Body of a new sample selection sheet at an exhibition.
 */
public class AddSampleSheetRequest {
    private long companyId;
    private long expoRegisterId;
    private CustomerBean customer;
    private List<RemarkBean> remark;
    private List<SampleBean> samples;

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getExpoRegisterId() {
        return expoRegisterId;
    }

    public void setExpoRegisterId(long expoRegisterId) {
        this.expoRegisterId = expoRegisterId;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public List<RemarkBean> getRemark() {
        return remark;
    }

    public void setRemark(List<RemarkBean> remark) {
        this.remark = remark;
    }

    public List<SampleBean> getSamples() {
        return samples;
    }

    public void setSamples(List<SampleBean> samples) {
        this.samples = samples;
    }

    public static class CustomerBean {
        private String name;
        private String mobile;
        private String remark;
        /**
         * Ids of the card pictures and voice remarks, comma-joined.
         */
        private String cards;
        private String voiceRemarks;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCards() {
            return cards;
        }

        public void setCards(String cards) {
            this.cards = cards;
        }

        public String getVoiceRemarks() {
            return voiceRemarks;
        }

        public void setVoiceRemarks(String voiceRemarks) {
            this.voiceRemarks = voiceRemarks;
        }
    }

    public static class RemarkBean {
        /**
         * Ids of the pictures and voice remarks, comma-joined.
         */
        private String pics;
        private String voiceRemarks;
        private String remark;

        public RemarkBean() {
        }

        public RemarkBean(String pics, String voiceRemarks, String remark) {
            this.pics = pics;
            this.voiceRemarks = voiceRemarks;
            this.remark = remark;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getVoiceRemarks() {
            return voiceRemarks;
        }

        public void setVoiceRemarks(String voiceRemarks) {
            this.voiceRemarks = voiceRemarks;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class SampleBean {
        private long sampleId;
        /**
         * Amount and unit together, such as "2米".
         */
        private String sampleNum;

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getSampleNum() {
            return sampleNum;
        }

        public void setSampleNum(String sampleNum) {
            this.sampleNum = sampleNum;
        }
    }
}
