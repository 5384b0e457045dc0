/*
 * Models a store out detail result whose dataResult lists StoreOutDetailBean records. Each record
 * has an out number, warehouse, item, colour, mark, quantity and package count with their units,
 * storage time, operator, remark and ossKey. Unlike the dump and cut detail beans, this bean has
 * setters for most of its fields, so callers can build or edit rows. mark, itemNo, id, colorId,
 * itemId and ossKey have getters only.
 */
package com.wellavo.model;

import java.util.List;

public class StoreOutDetail extends CommonResult {

    private List<StoreOutDetailBean> dataResult;

    public List<StoreOutDetailBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<StoreOutDetailBean> dataResult) {
        this.dataResult = dataResult;
    }


    /**
     * Fields without a setter keep null or 0 unless the private field is written directly.
     */
    public static class StoreOutDetailBean {

        private String colorName;
        private String storeOutNo;
        private String warehouseName;
        private String mark;
        private String quantityUnit;
        private String packageUnit;
        private String remark;
        private String operatorName;
        private String ossKey;
        /**
         * colorId is an int and itemId a long; StoreDumpDetailBean holds both as longs.
         */
        private int colorId;
        private String storageTime;
        private long itemId;
        private float quantity;
        private int packageNum;
        private int id;
        private String itemNo;

        public String getStorageTime() {
            return storageTime;
        }

        public void setStorageTime(String storageTime) {
            this.storageTime = storageTime;
        }

        public String getStoreOutNo() {
            return storeOutNo;
        }

        public void setStoreOutNo(String storeOutNo) {
            this.storeOutNo = storeOutNo;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(int packageNum) {
            this.packageNum = packageNum;
        }

        public float getQuantity() {
            return quantity;
        }

        /**
         * Takes an int, which Java widens to float on assignment, so an argument of 12 is stored
         * as 12.0f and read back as 12.0f by getQuantity.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getMark() {
            return mark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public int getId() {
            return id;
        }

        public int getColorId() {
            return colorId;
        }

        public long getItemId() {
            return itemId;
        }

        public String getOssKey() {
            return ossKey;
        }
    }
}
