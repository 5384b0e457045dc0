/*
 * Holds one page of outsourced processing order summaries with the page number, size, page count
 * and record count. Like the other list results it has no setters, so reflection fills the private
 * fields, and getDataResult returns the rows.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionOutsourcelList extends CommonResult {
    private int pageCount;
    private int recordCount;
    private int pageNo;
    private int pageSize;
    private List<ProductionOutsourcelListBean> processOrders;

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

    /**
     * Returns processOrders under the shared name getDataResult; the result is null when no rows
     * list was filled.
     */
    public List<ProductionOutsourcelListBean> getDataResult() {
        return processOrders;
    }

    public static class ProductionOutsourcelListBean {
        private long orderId;
        private String orderNo;
        private String processorName;
        private String processName;
        private String managerName;
        /**
         * The status is a raw int with no named values defined here, and it reads 0 when absent.
         */
        private int productionStatus;
        private String instructOrderNo;
        /**
         * Lead time and order date are plain strings, so no date format is checked or parsed in
         * this class.
         */
        private String outsourceLeadTime;
        private String orderDate;
        private String itemNo;
        private String sampleName;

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

        public String getManagerName() {
            return managerName;
        }

        public int getProductionStatus() {
            return productionStatus;
        }

        public String getInstructOrderNo() {
            return instructOrderNo;
        }

        public String getOutsourceLeadTime() {
            return outsourceLeadTime;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getSampleName() {
            return sampleName;
        }
    }
}
