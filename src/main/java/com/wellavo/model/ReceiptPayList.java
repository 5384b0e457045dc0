/*
 * Carries one page of payment orders as summary rows in payOrders, with paging data from the
 * CommonResultHasPageInfo base. Each ReceiptPayListBean holds an order's id, number, date,
 * supplier, buyer and amount paid. Only the supplier name has a setter.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of payment orders.
 */
public class ReceiptPayList extends CommonResultHasPageInfo {
    private List<ReceiptPayListBean> payOrders;

    /**
     * Returns the stored list itself, not a copy; null unless the field was set.
     */
    public List<ReceiptPayListBean> getPayOrders() {
        return payOrders;
    }

    public static class ReceiptPayListBean {
        private long orderId;
        private String orderNo;
        private String orderDate;
        private String supplierName;
        private String buyerName;
        /**
         * Carries no currency field of its own, and the class does not round it.
         */
        private double payAmount;

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
