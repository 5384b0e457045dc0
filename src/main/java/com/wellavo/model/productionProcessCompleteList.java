/*
 * Holds one page of completed-process order rows with the counters for that page, and extends
 * CommonResult. Each nested row carries an order id and number, processor, process and manager
 * names, an order date kept as text, and a completed quantity with its unit. No setter or
 * constructor assigns any field, so each value keeps its Java default (0, 0.0 or null) unless
 * reflection fills it.
 */
package com.wellavo.model;

import java.util.List;

public class productionProcessCompleteList extends CommonResult {

    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;
    /**
     * getDataResult returns this list itself, not a copy, so callers share and can change it. It
     * is null until filled.
     */
    private List<ProcessCompleteListBean> completeOrders;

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

    public List<ProcessCompleteListBean> getDataResult() {
        return completeOrders;
    }

    public static class ProcessCompleteListBean {
        private long orderId;
        private String orderNo;
        private String processorName;
        private String processName;
        private String orderDate;
        private String managerName;
        /**
         * This is a double, so a quantity such as 12.5 is kept whole. The number only has meaning
         * when it is read together with numUnit.
         */
        private double completeNum;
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

        public double getCompleteNum() {
            return completeNum;
        }

        public String getNumUnit() {
            return numUnit;
        }
    }
}
