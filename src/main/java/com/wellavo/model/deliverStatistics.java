package com.wellavo.model;

import java.util.List;

/**
 * 出货信息
 */
public class deliverStatistics extends CommonResult {
    /**
     * Holds delivery statistics: a list of deliverStatisticsBean entries, each with counts of
     * delivery times, customers and samples, plus a list of deliverPriceBean unit-and-value pairs.
     * There are getters only, so nothing here changes these values.
     */
    private List<deliverStatisticsBean> statistics;

    public List<deliverStatisticsBean> getStatistics() {
        return statistics;
    }


    public static class deliverStatisticsBean {

        private int deliverTimes;
        private int customerCount;
        private int sampleCount;
        private List<deliverPriceBean> deliverPrice;


        public int getDeliverTimes() {
            return deliverTimes;
        }

        public int getCustomerCount() {
            return customerCount;
        }

        public int getSampleCount() {
            return sampleCount;
        }

        public List<deliverPriceBean> getDeliverPrice() {
            return deliverPrice;
        }


        /**
         * The value is a double that has meaning only together with its unit string. Pairs with
         * different units are kept as separate entries.
         */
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
