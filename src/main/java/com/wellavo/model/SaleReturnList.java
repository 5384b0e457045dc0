/*
 * Holds one page of sale return orders in sellOrderReturns, with page data from
 * CommonResultHasPageInfo. Each SaleReturnListBean has parties, date, currency code, return amount
 * and per-unit quantities in nested returnNum entries. All order fields have getters only, so the
 * shown code never assigns them.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of sale return orders.
 */
public class SaleReturnList extends CommonResultHasPageInfo {
    /**
     * Null when never filled; the getter returns this same list.
     */
    private List<SaleReturnListBean> sellOrderReturns;

    public List<SaleReturnListBean> getSellOrderReturns() {
        return sellOrderReturns;
    }

    public static class SaleReturnListBean {
        private long returnId;
        private String returnNo;
        private String returnDate;
        private String customerName;
        private String sellerName;
        private String warehouseName;
        /**
         * 11 marks prices in US dollars.
         */
        private int priceUnit;
        /**
         * A double in the currency named by priceUnit; no conversion happens here.
         */
        private double returnPrice;
        /**
         * Field and nested class share the name returnNum. The type here is List<returnNum>, and
         * each element holds one unit and its value.
         */
        private List<returnNum> returnNum;

        public long getReturnId() {
            return returnId;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public String getReturnDate() {
            return returnDate;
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

        public double getReturnPrice() {
            return returnPrice;
        }

        public List<returnNum> getReturnNum() {
            return returnNum;
        }

        public static class returnNum {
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
