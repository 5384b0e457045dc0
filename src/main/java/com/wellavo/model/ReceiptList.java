/*
 * Carries one page of receipt orders as summary rows in receiptOrders, with paging data from the
 * CommonResultHasPageInfo base. Each ReceiptListBean is read-only through its getters and holds an
 * order's id, number, date, customer, seller, currency name and amount.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of receipt orders.
 */
public class ReceiptList extends CommonResultHasPageInfo {
    private List<ReceiptListBean> receiptOrders;

    /**
     * Returns the stored list itself, not a copy; null unless the field was set.
     */
    public List<ReceiptListBean> getReceiptOrders() {
        return receiptOrders;
    }

    public static class ReceiptListBean {
        private long orderId;
        private String orderNo;
        private String orderDate;
        private String customerName;
        private String sellerName;
        private String currencyName;
        /**
         * Shown beside currencyName; no conversion or rounding happens here.
         */
        private double receiptAmount;

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public double getReceiptAmount() {
            return receiptAmount;
        }
    }
}
