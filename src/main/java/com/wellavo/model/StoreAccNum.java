/*
 * Wraps a list of warehouse auxiliary figures: a package count and unit, a quantity and unit, and
 * a total and unit, all held as strings and read only through getters.
 */
package com.wellavo.model;

import java.util.List;

/**
 * 仓库辅助信息
 */
public class StoreAccNum extends CommonResult {
    /**
     * Null when the list was never filled; getDataResult returns it as stored.
     */
    private List<StoreAccNumBean> dataResult;

    public List<StoreAccNumBean> getDataResult() {
        return dataResult;
    }

    public static class StoreAccNumBean {
        /**
         * 仓库辅助信息
         */
        private String packageNum;
        /**
         * Every value is a String, numbers included, so arithmetic needs parsing, and an absent
         * value reads as null.
         */
        private String packageUnit;
        private String quantity;
        private String quantityUnit;
        /**
         * A total and its unit, one entry per unit, as the totals line shows them.
         */
        private String num;
        private String numUnit;

        public String getNum() {
            return num;
        }

        public String getNumUnit() {
            return numUnit;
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
    }
}
