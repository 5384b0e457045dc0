/*
 * Paged list of order blanks. Each BlanksListBean carries an order number, customer, seller, two
 * package counts and a list of amount-with-unit pairs.
 */
package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description 坯布列表
 */
public class BlanksList extends CommonResultHasPageInfo {
    private List<BlanksListBean> orderBlanks;

    public List<BlanksListBean> getOrderBlanks() {
        return orderBlanks;
    }

    public static class BlanksListBean {

        private long id;
        private String orderNo;
        private String customerName;
        private String sellerName;
        private int orderPackageNum;
        private int packageNum;
        /**
         * Public as well as exposed through getDistributeNum, so callers can replace the list
         * directly.
         */
        public List<distributeNumBean> distributeNum;

        public long getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getOrderPackageNum() {
            return orderPackageNum;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public List<distributeNumBean> getDistributeNum() {
            return distributeNum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSellerName() {
            return sellerName;
        }

        /**
         * Adds nothing to NumBean. Both are non-static inner classes, so every instance needs an
         * enclosing BlanksListBean to be created.
         */
        public class distributeNumBean extends NumBean {

        }

        public class NumBean implements Serializable {

            private String unit;
            /**
             * Each entry pairs this double with its unit string, e.g. num 12.5 with the unit text
             * from the data.
             */
            private double num;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getNum() {
                return num;
            }

            public void setNum(double num) {
                this.num = num;
            }
        }
    }
}
