/*
 * Holds one page of stock-check records together with a page count. Each record has a check
 * number, a time, a warehouse name, loss and profit figures as text, and an int id.
 */
package com.wellavo.model;

import java.util.List;

/**
 * 仓库盘点
 */
public class StoreCheck extends CommonResult {
    private int pageCount;
    private List<StoreCheckBean> dataResult;

    public int getPageCount() {
        return pageCount;
    }

    public List<StoreCheckBean> getDataResult() {
        return dataResult;
    }

    /**
     * The only setter, letting callers replace this page's records with a different list
     * reference.
     */
    public void setDataResult(List<StoreCheckBean> dataResult) {
        this.dataResult = dataResult;
    }

    public static class StoreCheckBean {
        /**
         * 仓库盘点
         */
        private String storeCheckNo;
        private String checkTime;
        private String warehouseName;
        private String lossNum;
        private String profitNum;
        /**
         * Held as an int here, while StoreCheckDetail keeps storeCheckId as a String, so matching
         * the two needs a conversion.
         */
        private int storeCheckId;

        public String getStoreCheckNo() {
            return storeCheckNo;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getLossNum() {
            return lossNum;
        }

        public String getProfitNum() {
            return profitNum;
        }

        public int getStoreCheckId() {
            return storeCheckId;
        }
    }
}
