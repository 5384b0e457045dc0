/*
 * Holds per-customer sell statistics in sellCustomers. Each customersStatisticsBean gives a
 * customer name, sellTimes, and three lists of unit-and-value pairs: sellNum, deliverPrice and
 * sellPrice.
 */
package com.wellavo.model;

import java.util.List;

public class deliverStatisticsCustomer extends CommonResult {
    private List<customersStatisticsBean> sellCustomers;

    /**
     * Returns sellCustomers even though the getter is named getCustomersSamples. There is no
     * setter, so the list is null unless the field is written directly.
     */
    public List<customersStatisticsBean> getCustomersSamples() {
        return sellCustomers;
    }

    public static class customersStatisticsBean {

        private String customerName;
        private int sellTimes;
        private List<sellNumBean> sellNum;
        private List<deliverPriceBean> deliverPrice;
        private List<sellPriceBean> sellPrice;

        public String getCustomerName() {
            return customerName;
        }

        public int getSellTimes() {
            return sellTimes;
        }

        public List<deliverPriceBean> getDeliverPrice() {
            return deliverPrice;
        }

        public List<sellNumBean> getSellNum() {
            return sellNum;
        }

        public List<sellPriceBean> getSellPrice() {
            return sellPrice;
        }


        /**
         * sellPriceBean, sellNumBean and deliverPriceBean have identical fields but are distinct
         * types. A list of one cannot be assigned to a field of another without copying each
         * element.
         */
        public static class sellPriceBean {
            private String unit;
            private double value;

            public String getUnit() {
                return unit;
            }

            public double getValue() {
                return value;
            }
        }

        public static class sellNumBean {
            private String unit;
            private double value;

            public String getUnit() {
                return unit;
            }

            public double getValue() {
                return value;
            }
        }

        public static class deliverPriceBean {
            private String unit;
            private double value;

            public String getUnit() {
                return unit;
            }

            public double getValue() {
                return value;
            }
        }
    }
}
