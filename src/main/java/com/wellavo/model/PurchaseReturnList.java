/*
 * Carries one page of purchase return orders as summary rows in returnOrders, with paging data
 * from the CommonResultHasPageInfo base. Each PurchaseReturnListBean gives a return's id, number,
 * date, parties, warehouse and total price, plus returnNum, quantities split by unit. Unlike the
 * other order lists, it has no status field.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of purchase return orders.
 */
public class PurchaseReturnList extends CommonResultHasPageInfo {
    private List<PurchaseReturnListBean> returnOrders;

    /**
     * Returns the stored list itself, not a copy; null unless the field was set.
     */
    public List<PurchaseReturnListBean> getReturnOrders() {
        return returnOrders;
    }

    public static class PurchaseReturnListBean {
        private long returnId;
        private String returnNo;
        private String returnDate;
        private String supplierName;
        private String purchaserName;
        private String warehouseName;
        private double returnPrice;
        /**
         * One entry per unit, each a unit name with an amount; nothing here merges or orders them.
         */
        private List<returnNumBean> returnNum;

        public long getReturnId() {
            return returnId;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public String getReturnDate() {
            return returnDate;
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

        public double getReturnPrice() {
            return returnPrice;
        }

        public List<returnNumBean> getReturnNum() {
            return returnNum;
        }

        /**
         * Pairs a unit with a double amount, so fractional amounts are kept.
         */
        public static class returnNumBean {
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
