/*
 * Carries one page of purchase orders as summary rows in purchaseOrders, with paging data from the
 * CommonResultHasPageInfo base. Each PurchaseListBean holds an order's id, number, date, parties,
 * currency code, status, closed flag and total price. It also holds purchaseNum, a list of
 * quantities split by unit. The rows are plain data with no computed values.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of purchase orders.
 */
public class PurchaseList extends CommonResultHasPageInfo {
    private List<PurchaseListBean> purchaseOrders;

    /**
     * Returns the stored list itself, not a copy; null unless the field was set.
     */
    public List<PurchaseListBean> getPurchaseOrders() {
        return purchaseOrders;
    }

    public static class PurchaseListBean {
        private long orderId;
        private String orderNo;
        private String orderDate;
        private String supplierName;
        private String purchaserName;
        /**
         * 11 marks prices in US dollars.
         */
        private int priceUnit;
        private int status;
        /**
         * A separate int from status, so a closed order still carries its own status value.
         */
        private int isClosed;
        private double price;
        /**
         * One entry per unit; entries sharing a unit are not merged here.
         */
        private List<purchaseNumBean> purchaseNum;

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

        public String getPurchaserName() {
            return purchaserName;
        }

        public int getPriceUnit() {
            return priceUnit;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsClosed() {
            return isClosed;
        }

        public double getPrice() {
            return price;
        }

        public List<purchaseNumBean> getPurchaseNum() {
            return purchaseNum;
        }

        /**
         * Pairs a unit with a double amount, so fractional amounts keep their value.
         */
        public static class purchaseNumBean {
            private String unit;
            private double value;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }
}
