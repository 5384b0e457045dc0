/*
 * Carries one page of purchase stock-in orders as summary rows in stockOrders, with paging data
 * coming from the CommonResultHasPageInfo base. Each PurchaseDeliverListBean gives an order's id,
 * number, date, parties, warehouse, status and total price. It also holds stockNum, a list of
 * quantities split by unit. Nothing here sums, sorts or checks values.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of purchase stock-in orders.
 */
public class PurchaseDeliverList extends CommonResultHasPageInfo {
    private List<PurchaseDeliverListBean> stockOrders;

    /**
     * Returns the stored list itself, not a copy; it is null unless something has set the field.
     */
    public List<PurchaseDeliverListBean> getStockOrders() {
        return stockOrders;
    }

    public static class PurchaseDeliverListBean {
        private long stockId;
        private String stockNo;
        private String stockDate;
        private String supplierName;
        private String purchaserName;
        private String warehouseName;
        /**
         * A raw int that this class gives no names; the setter passes any value through unchecked.
         */
        private int status;
        private double stockPrice;
        /**
         * One entry per unit, each pairing a unit name with an amount; nothing here merges entries
         * that share a unit or keeps them in any order.
         */
        private List<stockNumBean> stockNum;

        public long getStockId() {
            return stockId;
        }

        public String getStockNo() {
            return stockNo;
        }

        public String getStockDate() {
            return stockDate;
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

        public String getWarehouseName() {
            return warehouseName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getStockPrice() {
            return stockPrice;
        }

        public List<stockNumBean> getStockNum() {
            return stockNum;
        }

        /**
         * Pairs a unit with an amount; value is a double, so an amount such as 2.5 is kept as is.
         */
        public static class stockNumBean {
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
