/*
 * Wraps a single sample as the public pages show it: who published it, its item number and name,
 * two picture lists and its attributes. Picture entries are PicsBean records of a doc id and key,
 * used for both the main pics and the detailPics lists; attributes reuse
 * SampleDetailV3.SampleBean.AttributesBean.
 */
package com.wellavo.model;

import java.util.List;

/**
 * A published sample as the public pages show it.
 */
public class PublicSample extends CommonResult {
    private SampleBean sample;

    public SampleBean getSample() {
        return sample;
    }

    public void setSample(SampleBean sample) {
        this.sample = sample;
    }

    /**
     * Setters exist for sampleId, companyId, itemNo, name, unit and pics; companyName, companyKey,
     * attribute and detailPics are read-only outside the class.
     */
    public static class SampleBean {
        private long sampleId;
        private long companyId;
        private String companyName;
        private String companyKey;
        private String itemNo;
        private String name;
        /**
         * Unit the viewer picked for the amount wanted, set by the scan screen.
         */
        private String unit;
        /**
         * pics and detailPics share one element type, so the same picture code can show either
         * list.
         */
        private List<PicsBean> pics;
        private List<SampleDetailV3.SampleBean.AttributesBean> attribute;
        private List<PicsBean> detailPics;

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

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyKey() {
            return companyKey;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        /**
         * Replaces the list reference; detailPics has no setter and keeps its own list.
         */
        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public List<SampleDetailV3.SampleBean.AttributesBean> getAttribute() {
            return attribute;
        }

        public List<PicsBean> getDetailPics() {
            return detailPics;
        }

        /**
         * Only the key can be changed after construction; docId has a getter alone.
         */
        public static class PicsBean {
            private long docId;
            private String sampleDocKey;

            public long getDocId() {
                return docId;
            }

            public String getSampleDocKey() {
                return sampleDocKey;
            }

            public void setSampleDocKey(String sampleDocKey) {
                this.sampleDocKey = sampleDocKey;
            }
        }
    }
}
