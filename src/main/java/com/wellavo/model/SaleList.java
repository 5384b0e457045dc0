/*
 * Holds one page of sale orders. The page data comes from CommonResultHasPageInfo, and the orders
 * sit in sellOrders. Each order is a SaleListBean whose quantities are kept in a nested list of
 * unit and value pairs. Most order fields have only getters, with type and status as the
 * exceptions, so the shown code never assigns the rest and they keep Java defaults (null, 0, 0.0)
 * unless something writes them directly.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of sale orders.
 */
public class SaleList extends CommonResultHasPageInfo {
    /**
     * Null when never filled. The getter hands back this same list, not a copy, so a caller that
     * edits it edits the page.
     */
    private List<SaleListBean> sellOrders;

    public List<SaleListBean> getSellOrders() {
        return sellOrders;
    }

    public static class SaleListBean {
        private long orderId;
        private String orderNo;
        private String orderDate;
        private String customerName;
        private String sellerName;
        private String warehouseName;
        /**
         * 11 marks prices in US dollars.
         */
        private int priceUnit;
        private int type;
        private int status;
        private int isClosed;
        /**
         * A raw double in whatever currency priceUnit names; nothing here converts it.
         */
        private double totalPrice;
        /**
         * A list of unit and value pairs, so quantities in two units, say 120 of one and 3 of
         * another, arrive as two sellNumBean entries; nothing here adds them up.
         */
        private List<sellNumBean> sellNum;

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

        public int getIsClosed() {
            return isClosed;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public List<sellNumBean> getSellNum() {
            return sellNum;
        }

        public static class sellNumBean {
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
