/*
 * Holds one page of material order summaries with the paging counters sent alongside it: page
 * number, page size, page count and record count. With no setters, the private fields are only set
 * by reflection. The nested bean holds the per-order summary values.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionMaterialList extends CommonResult {
    private int pageCount;
    private int recordCount;
    private int pageNo;
    private int pageSize;
    private List<ProductionMaterialListBean> materialOrders;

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
     * Returns materialOrders under the name getDataResult, which the other paged list classes also
     * use, so callers can read rows the same way from each; returns null if no rows were filled.
     */
    public List<ProductionMaterialListBean> getDataResult() {
        return materialOrders;
    }

    public static class ProductionMaterialListBean {
        private long orderId;
        private String orderNo;
        private String processorName;
        private String processName;
        private String orderDate;
        private String managerName;
        private double num;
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

        public double getNum() {
            return num;
        }

        public String getNumUnit() {
            return numUnit;
        }
    }
}
