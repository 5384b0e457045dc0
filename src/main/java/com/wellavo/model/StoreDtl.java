/*
 * Wraps a list of StoreInDtlDetailBean rows, each giving a bolt number, dyelot, package number and
 * three float lengths: quantity, realQuantity and yardQuantity.
 */
package com.wellavo.model;

import java.util.List;

public class StoreDtl extends CommonResult {

    private List<StoreInDtlDetailBean> dataResult;

    public List<StoreInDtlDetailBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<StoreInDtlDetailBean> dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * Has getters only, so each field stays null or 0f unless the private field is written
     * directly.
     */
    public static class StoreInDtlDetailBean {

        private String boltNo;
        private String dyelot;
        private float quantity;
        /**
         * Kept beside quantity so both values are available, but this class does not compare the
         * two or derive one from the other.
         */
        private float realQuantity;
        private String packageNo;
        /**
         * The length in yards, shown beside the metre quantity on the packing rows.
         */
        private float yardQuantity;

        public float getYardQuantity() {
            return yardQuantity;
        }

        public String getBoltNo() {
            return boltNo;
        }

        public String getDyelot() {
            return dyelot;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public float getQuantity() {
            return quantity;
        }

        public float getRealQuantity() {
            return realQuantity;
        }
    }
}
