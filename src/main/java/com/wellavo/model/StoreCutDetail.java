/*
 * Holds a store cut result: dataResult lists keyBean groups, and each group carries
 * StoreCutDetailBean records, one in key0, a list in key1 and one in key2. The outer class adds
 * only dataResult to what CommonResult holds. Each StoreCutDetailBean describes one cut row with
 * its number, time, warehouse, item, mark, colour, bolt, dyelot, quantity with unit, remark,
 * operator and ossKey.
 */
package com.wellavo.model;

import java.util.List;

public class StoreCutDetail extends CommonResult {

    /**
     * Null until setDataResult is called or the field is written directly, and the getter hands
     * back this same reference rather than a copy.
     */
    private List<keyBean> dataResult;

    public List<keyBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<keyBean> dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * Only boltFlag and storeCutNo have setters. Every other field has a getter alone, so it keeps
     * its default (null, or 0 for the numbers) unless the private field is written directly.
     */
    public static class StoreCutDetailBean {

        private int boltFlag;
        private String storeCutNo;
        private String cutTime;
        private String warehouseName;
        private String itemNo;
        private String mark;
        private String colorName;
        /**
         * Stored as a double, unlike the float quantities in StoreDtl and StoreDumpDetail, and
         * only meaningful together with quantityUnit.
         */
        private double quantity;
        private String quantityUnit;
        private String boltNo;
        private String dyelot;
        private String ossKey;
        private String remark;
        private String operatorName;

        public int getBoltFlag() {
            return boltFlag;
        }

        public void setBoltFlag(int boltFlag) {
            this.boltFlag = boltFlag;
        }

        public String getStoreCutNo() {
            return storeCutNo;
        }

        public void setStoreCutNo(String storeCutNo) {
            this.storeCutNo = storeCutNo;
        }

        public String getCutTime() {
            return cutTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getMark() {
            return mark;
        }

        public String getColorName() {
            return colorName;
        }

        public String getBoltNo() {
            return boltNo;
        }

        public String getDyelot() {
            return dyelot;
        }

        public String getOssKey() {
            return ossKey;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRemark() {
            return remark;
        }

        public double getQuantity() {
            return quantity;
        }
    }

    /**
     * key0 and key2 each hold a single record while key1 holds a list; nothing here requires any
     * of them to be non-null, so callers must check each one before using it.
     */
    public static class keyBean {

        private StoreCutDetailBean key0;
        private List<StoreCutDetailBean> key1;
        private StoreCutDetailBean key2;

        public StoreCutDetailBean getKey0() {
            return key0;
        }

        public void setKey0(StoreCutDetailBean key0) {
            this.key0 = key0;
        }

        public List<StoreCutDetailBean> getKey1() {
            return key1;
        }

        public void setKey1(List<StoreCutDetailBean> key1) {
            this.key1 = key1;
        }

        public StoreCutDetailBean getKey2() {
            return key2;
        }

        public void setKey2(StoreCutDetailBean key2) {
            this.key2 = key2;
        }
    }

}
