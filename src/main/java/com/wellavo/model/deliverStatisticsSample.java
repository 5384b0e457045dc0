/*
 * Holds per-sample delivery statistics in deliverSamples. Each entry identifies a sample by
 * itemNo, colorMark and colorName, and gives customerCount with sellNum and deliverPrice lists of
 * unit-and-value pairs.
 */
package com.wellavo.model;

import java.util.List;

public class deliverStatisticsSample extends CommonResult {
    private List<deliverStatisticsBean> deliverSamples;

    public List<deliverStatisticsBean> getDeliverSamples() {
        return deliverSamples;
    }


    /**
     * A separate nested type from deliverStatistics.deliverStatisticsBean despite the shared
     * simple name, so import it or qualify it through deliverStatisticsSample.
     */
    public static class deliverStatisticsBean {

        private int customerCount;
        private List<deliverPriceBean> deliverPrice;
        private List<sellNumBean> sellNum;
        private String itemNo;
        private String colorMark;
        private String colorName;

        public int getCustomerCount() {
            return customerCount;
        }

        public List<deliverPriceBean> getDeliverPrice() {
            return deliverPrice;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getColorName() {
            return colorName;
        }

        public List<sellNumBean> getSellNum() {
            return sellNum;
        }

        /**
         * sellNumBean and deliverPriceBean share the same fields but are distinct types that
         * cannot be assigned to each other.
         */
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
