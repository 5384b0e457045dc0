/*
 * Describes one sample selection form. The wrapper holds a SampleSelectFormBean, which carries the
 * form number, time and status. It also holds a UserCardBean with the selecting user's name,
 * mobile and company, and a list of SampleBean entries for the chosen samples. Only the wrapper's
 * form, the form number, the card itself, the card's company name and each sample id lack setters.
 */
package com.wellavo.model;

import java.util.List;

/**
 * A sample selection form with the card of who selected and the samples.
 */
public class SelectSampleDetail extends CommonResult {
    /**
     * Null until something fills it. There is no setter, so the shown code never assigns it.
     */
    private SampleSelectFormBean sampleSelectForm;

    public SampleSelectFormBean getSampleSelectForm() {
        return sampleSelectForm;
    }

    public static class SampleSelectFormBean {
        private String sampleSelectFormNo;
        private String createTime;
        /**
         * Status is a String here, so compare it with equals; == checks reference identity and can
         * fail for equal text.
         */
        private String status;
        /**
         * Getter only, but the returned card is the stored object, so changes made through its
         * setters show in this form.
         */
        private UserCardBean userCard;
        /**
         * setSamples swaps the list reference, so a caller keeping the old list no longer sees
         * later changes to the form.
         */
        private List<SampleBean> samples;

        public String getSampleSelectFormNo() {
            return sampleSelectFormNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public UserCardBean getUserCard() {
            return userCard;
        }

        public List<SampleBean> getSamples() {
            return samples;
        }

        public void setSamples(List<SampleBean> samples) {
            this.samples = samples;
        }

        public static class UserCardBean {
            private String name;
            private String mobile;
            private String companyName;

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

            public String getCompanyName() {
                return companyName;
            }
        }

        public static class SampleBean {
            private long sampleId;
            private String itemNo;
            private String samplePicKey;
            /**
             * Quantity is text, not a number, so parse it before any sum; width is text too.
             */
            private String sampleNum;
            private String width;
            private int type;

            public long getSampleId() {
                return sampleId;
            }

            public String getItemNo() {
                return itemNo;
            }

            public void setItemNo(String itemNo) {
                this.itemNo = itemNo;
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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
