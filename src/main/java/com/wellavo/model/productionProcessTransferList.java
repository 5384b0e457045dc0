/*
 * Holds one page of process transfer order rows with paging counters, and extends CommonResult.
 * Each nested row has the same identifiers and names as a completed-process row, but its quantity
 * is transferNum instead of completeNum. Only getters exist, so fields keep their defaults unless
 * reflection sets them.
 */
package com.wellavo.model;

import java.util.List;

public class productionProcessTransferList extends CommonResult {

    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;
    /**
     * getDataResult hands back this list directly, with no defensive copy. A caller that clears or
     * sorts it changes what every other holder of this result sees.
     */
    private List<ProcessTransferListBean> transferOrders;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public List<ProcessTransferListBean> getDataResult() {
        return transferOrders;
    }

    public static class ProcessTransferListBean {
        private long orderId;
        private String orderNo;
        private String processorName;
        private String processName;
        private String orderDate;
        private String managerName;
        /**
         * This double keeps fractional amounts such as 7.25. It has no unit of its own, so read it
         * with numUnit.
         */
        private double transferNum;
        private String numUnit;

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProcessorName() {
            return processorName;
        }

        public String getProcessName() {
            return processName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getManagerName() {
            return managerName;
        }

        public double getTransferNum() {
            return transferNum;
        }

        public String getNumUnit() {
            return numUnit;
        }
    }
}
