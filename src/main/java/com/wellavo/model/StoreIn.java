/*
 * Holds the rows of one stock-in order as a list of StoreInDetailBean under the result fields
 * inherited from CommonResult. Each row carries order-level values (storeInNo, storageTime,
 * warehouseName, operatorName, remark) next to its own item, colour, supplier and amount values.
 * Most fields are read-only. Setters exist only for remark, itemNo, colorId, mark and
 * supplierName, so callers can change those after the object is built.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Rows of one stock-in order.
 */
public class StoreIn extends CommonResult {
    /**
     * There is no setter, so this keeps whatever list the object was built with, or null if none
     * was assigned. getDataResult hands out that same list, not a copy.
     */
    private List<StoreInDetailBean> dataResult;

    public List<StoreInDetailBean> getDataResult() {
        return dataResult;
    }

    public static class StoreInDetailBean {
        private String storeInNo;
        private String storageTime;
        private String warehouseName;
        private String operatorName;
        private String remark;
        /**
         * itemId and colorId are primitives, so a row that never had them assigned reads 0, not
         * null.
         */
        private long itemId;
        private String itemNo;
        private long colorId;
        private String mark;
        private String colorName;
        private String ossKey;
        private String supplier;
        private String supplierName;
        /**
         * Amounts come as two pairs: packageNum counted in packageUnit, and quantity measured in
         * quantityUnit. The units are plain strings and nothing here converts between them.
         */
        private int packageNum;
        private String packageUnit;
        private double quantity;
        private String quantityUnit;

        public String getStoreInNo() {
            return storeInNo;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getItemId() {
            return itemId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public long getColorId() {
            return colorId;
        }

        public void setColorId(long colorId) {
            this.colorId = colorId;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getColorName() {
            return colorName;
        }

        public String getOssKey() {
            return ossKey;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }
    }
}
