/*
 * Describes one sample whose attributes, such as name, component and width, sit as String fields
 * of SampleBean, while tags, pictures and further attributes come as lists. The outer object wraps
 * a single SampleBean. That bean also holds identity and company data and a SupplierInfoBean with
 * the supplier's values for the same attributes. The three types here all implement Serializable,
 * so a whole detail can pass through Java serialization as one graph.
 */
package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one sample in the older shape: the main attributes are fields of the sample.
 */
public class SampleDetail extends CommonResult implements Serializable {
    /**
     * Null until set. getSample and setSample pass the bean itself, not a copy, so both sides
     * share it.
     */
    private SampleBean sample;

    public SampleBean getSample() {
        return sample;
    }

    /**
     * Replaces the held bean; passing null leaves the detail with no sample, and getSample then
     * returns null.
     */
    public void setSample(SampleBean sample) {
        this.sample = sample;
    }

    /**
     * Implements Serializable on its own, so it can be serialized apart from the outer detail; its
     * nested SupplierInfoBean does too.
     */
    public static class SampleBean implements Serializable {
        /**
         * Long ids default to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private long sampleId;
        private long companyId;
        /**
         * companyName has no setter, unlike companyId, so setting a new company id leaves the name
         * as it was.
         */
        private String companyName;
        private String itemNo;
        /**
         * setItemNo leaves formerItemNo untouched; the two change together only if a caller sets
         * both.
         */
        private String formerItemNo;
        private String name;
        private String nameEn;
        private String component;
        /**
         * Width and weight are text, not numbers, so any unit written with them stays and they
         * must be parsed before arithmetic.
         */
        private String width;
        private String weight;
        private String specification;
        private String lableRemark;
        private String depotPosition;
        /**
         * Null until set, so check it before calling its getters.
         */
        private SupplierInfoBean supplierInfo;
        /**
         * Tags, pictures and attributes reuse nested types of SampleDetailV3, so a change to those
         * classes changes this shape too. For Java serialization of the whole detail to succeed,
         * their elements must be serializable as well.
         */
        private List<SampleDetailV3.SampleBean.TagsBean> tags;
        private List<SampleDetailV3.SampleBean.PicsBean> pics;
        private List<SampleDetailV3.SampleBean.AttributesBean> attributes;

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

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getFormerItemNo() {
            return formerItemNo;
        }

        public void setFormerItemNo(String formerItemNo) {
            this.formerItemNo = formerItemNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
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

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getLableRemark() {
            return lableRemark;
        }

        public void setLableRemark(String lableRemark) {
            this.lableRemark = lableRemark;
        }

        public String getDepotPosition() {
            return depotPosition;
        }

        public void setDepotPosition(String depotPosition) {
            this.depotPosition = depotPosition;
        }

        public SupplierInfoBean getSupplierInfo() {
            return supplierInfo;
        }

        public void setSupplierInfo(SupplierInfoBean supplierInfo) {
            this.supplierInfo = supplierInfo;
        }

        public List<SampleDetailV3.SampleBean.TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<SampleDetailV3.SampleBean.TagsBean> tags) {
            this.tags = tags;
        }

        public List<SampleDetailV3.SampleBean.PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<SampleDetailV3.SampleBean.PicsBean> pics) {
            this.pics = pics;
        }

        public List<SampleDetailV3.SampleBean.AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<SampleDetailV3.SampleBean.AttributesBean> attributes) {
            this.attributes = attributes;
        }

        /**
         * Mirrors the SampleBean fields itemNo, name, nameEn, component, specification, width and
         * weight with the supplier's values, and adds two prices; every field is a String with a
         * getter and setter.
         */
        public static class SupplierInfoBean implements Serializable {
            private String supplierName;
            private String itemNo;
            private String name;
            private String nameEn;
            private String component;
            private String specification;
            private String width;
            private String weight;
            /**
             * Both prices are text. A parse such as Double.parseDouble throws
             * NumberFormatException on non-numeric text, and nothing here checks the text first.
             */
            private String clothPrice;
            private String finishedPrice;

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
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

            public String getNameEn() {
                return nameEn;
            }

            public void setNameEn(String nameEn) {
                this.nameEn = nameEn;
            }

            public String getComponent() {
                return component;
            }

            public void setComponent(String component) {
                this.component = component;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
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

            public String getClothPrice() {
                return clothPrice;
            }

            public void setClothPrice(String clothPrice) {
                this.clothPrice = clothPrice;
            }

            public String getFinishedPrice() {
                return finishedPrice;
            }

            public void setFinishedPrice(String finishedPrice) {
                this.finishedPrice = finishedPrice;
            }
        }
    }
}
