/*
 * One page of production instruction orders with paging numbers; each entry summarises an order
 * with id, number, customer, status, date, manager, item number, sample name and instructed
 * quantity.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionInstructList extends CommonResult {

    /**
     * Paging values are stored as received and not computed here, so pageCount is not derived from
     * recordCount and pageSize.
     */
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;
    private List<ProductionInstructListBean> instructOrders;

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
     * Returns the instructOrders field under a different name, as stored and null if absent.
     */
    public List<ProductionInstructListBean> getDataResult() {
        return instructOrders;
    }

    public static class ProductionInstructListBean {

        private long orderId;
        private String orderNo;
        private String customerName;
        private int productionStatus;
        private String orderDate;
        private String managerName;
        private String itemNo;
        private String sampleName;
        /**
         * instructNum is a double, so fractional quantities fit, with the usual binary rounding.
         */
        private double instructNum;

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getProductionStatus() {
            return productionStatus;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getSampleName() {
            return sampleName;
        }

        public double getInstructNum() {
            return instructNum;
        }
    }
}
