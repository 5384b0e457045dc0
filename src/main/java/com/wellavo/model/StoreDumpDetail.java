/*
 * Models a store dump detail result whose dataResult lists StoreDumpDetailBean records. Each
 * record names both a dumpin and a dumpout warehouse and carries the dump number and time, item,
 * mark, colour, quantity and package count with their units, remark, operator and ossKey. Every
 * bean field has only a getter, so callers can read these rows but cannot change them through this
 * class.
 */
package com.wellavo.model;

import java.util.List;

public class StoreDumpDetail extends CommonResult {

    private List<StoreDumpDetailBean> dataResult;

    /**
     * Returns the stored reference, which is null until setDataResult is called or the field is
     * written directly.
     */
    public List<StoreDumpDetailBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<StoreDumpDetailBean> dataResult) {
        this.dataResult = dataResult;
    }

    public static class StoreDumpDetailBean {

        private String storeDumpNo;
        private String dumpTime;
        private String dumpinWarehouseName;
        private String dumpoutWarehouseName;
        private String packageUnit;
        private String quantityUnit;
        /**
         * quantity is a float paired with quantityUnit, and packageNum is an int paired with
         * packageUnit; keep each value with its unit when showing or adding fields.
         */
        private float quantity;
        private int packageNum;
        private String colorName;
        private String remark;
        private String ossKey;
        private String operatorName;
        private String itemNo;
        private String mark;
        /**
         * itemId and colorId are longs here, while StoreOutDetailBean holds colorId as an int, so
         * compare ids from the two models with matching types.
         */
        private long itemId;
        private long colorId;

        public String getStoreDumpNo() {
            return storeDumpNo;
        }

        public String getDumpTime() {
            return dumpTime;
        }

        public String getDumpinWarehouseName() {
            return dumpinWarehouseName;
        }

        public String getDumpoutWarehouseName() {
            return dumpoutWarehouseName;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public String getColorName() {
            return colorName;
        }

        public String getRemark() {
            return remark;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getOssKey() {
            return ossKey;
        }

        public String getItemNo() {
            return itemNo;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public float getQuantity() {
            return quantity;
        }

        public String getMark() {
            return mark;
        }

        public long getItemId() {
            return itemId;
        }

        public long getColorId() {
            return colorId;
        }
    }
}
