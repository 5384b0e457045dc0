/*
 * Carries one page of sale delivery orders as summary rows in sellOrderDelivers, with paging data
 * from the CommonResultHasPageInfo base. Each SaleDeliverListBean gives a delivery's id, number,
 * date, parties, warehouse, currency code, kind, status and total price. It also holds deliverNum,
 * quantities split by unit. Kind and status have setters, but nothing checks their values.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of sale delivery orders.
 */
public class SaleDeliverList extends CommonResultHasPageInfo {
    private List<SaleDeliverListBean> sellOrderDelivers;

    /**
     * Returns the stored list itself, not a copy; null unless the field was set.
     */
    public List<SaleDeliverListBean> getSellOrderDelivers() {
        return sellOrderDelivers;
    }

    public static class SaleDeliverListBean {
        private long deliverId;
        private String deliverNo;
        private String deliverDate;
        private String customerName;
        private String sellerName;
        private String warehouseName;
        /**
         * 11 marks prices in US dollars.
         */
        private int priceUnit;
        private int type;
        private int status;
        /**
         * Stored as given with no summing from the lines, so it need not match them.
         */
        private double totalDeliverPrice;
        /**
         * One entry per unit, each a unit name with an amount; entries sharing a unit are not
         * merged.
         */
        private List<deliverNumBean> deliverNum;

        public long getDeliverId() {
            return deliverId;
        }

        public String getDeliverNo() {
            return deliverNo;
        }

        public String getDeliverDate() {
            return deliverDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public int getPriceUnit() {
            return priceUnit;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getTotalDeliverPrice() {
            return totalDeliverPrice;
        }

        public List<deliverNumBean> getDeliverNum() {
            return deliverNum;
        }

        /**
         * Pairs a unit with a double amount, so a value such as 2.5 is kept.
         */
        public static class deliverNumBean {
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
