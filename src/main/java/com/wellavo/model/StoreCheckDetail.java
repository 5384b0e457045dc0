/*
 * Holds the lines of one stock check. Each line repeats the check number, id, time and warehouse,
 * names an item and a colour, and gives its packages and quantity twice, once plain and once
 * prefixed real, each with its own unit. Most values are strings; type is an int, and itemId and
 * colorId are longs.
 */
package com.wellavo.model;

import java.util.List;

/**
 * 仓库盘点详情
 */
public class StoreCheckDetail extends CommonResult {
    private List<StoreCheckDetailBean> dataResult;

    public List<StoreCheckDetailBean> getDataResult() {
        return dataResult;
    }

    /**
     * Replaces the list reference without copying, so later changes to the given list show through
     * here.
     */
    public void setDataResult(List<StoreCheckDetailBean> dataResult) {
        this.dataResult = dataResult;
    }

    public static class StoreCheckDetailBean {
        /**
         * 仓库盘点详情
         */
        private String storeCheckNo;
        /**
         * A String here, unlike the int storeCheckId in StoreCheck, so comparing the two needs one
         * side converted.
         */
        private String storeCheckId;
        private String checkTime;
        private int type;
        private String warehouseName;
        private String itemNo;
        private String colorName;
        private String packageNum;
        private String packageUnit;
        private String quantity;
        private String quantityUnit;
        /**
         * Each real value has its own unit field, so a line's real and plain quantities may be in
         * different units and should not be compared or subtracted without checking both units.
         */
        private String realQuantity;
        private String realQuantityUnit;
        private String realPackageNum;
        private String realPackageUnit;
        private String ossKey;
        private long itemId; //库存id
        private long colorId;

        public String getStoreCheckNo() {
            return storeCheckNo;
        }

        public String getStoreCheckId() {
            return storeCheckId;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public int getType() {
            return type;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getColorName() {
            return colorName;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public String getRealQuantity() {
            return realQuantity;
        }

        public String getRealQuantityUnit() {
            return realQuantityUnit;
        }

        public String getRealPackageNum() {
            return realPackageNum;
        }

        public String getRealPackageUnit() {
            return realPackageUnit;
        }

        public String getOssKey() {
            return ossKey;
        }

        public long getItemId() {
            return itemId;
        }

        public long getColorId() {
            return colorId;
        }
    }
}
