/*
 * Holds per-seller sell statistics in sellSellers. Each sellersStatisticsBean gives sellerName,
 * sellTimes and the lists sellNum, deliverPrice and sellPrice of unit-and-value pairs. It mirrors
 * deliverStatisticsCustomer, with a seller in place of a customer.
 */
package com.wellavo.model;

import java.util.List;

public class deliverStatisticsSeller extends CommonResult {
    private List<sellersStatisticsBean> sellSellers;

    /**
     * Returns the sellSellers field. There is no setter, so the list is null unless the field is
     * written directly.
     */
    public List<sellersStatisticsBean> getSellersSamples() {
        return sellSellers;
    }

    public static class sellersStatisticsBean {

        private String sellerName;
        private int sellTimes;
        private List<sellNumBean> sellNum;
        private List<deliverPriceBean> deliverPrice;
        private List<sellPriceBean> sellPrice;

        public String getSellerName() {
            return sellerName;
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
         * These three pair classes are separate from the like-named ones in
         * deliverStatisticsCustomer. Code shared between the two models must name each type
         * explicitly or convert between them.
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
