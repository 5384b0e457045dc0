/*
 * Carries remaining-receivable figures grouped by salesperson, in the same shape as the customer
 * version. There are two overall amounts, and each seller holds a list of typed items with
 * receivable and outstanding amounts. The class computes nothing: the top totals are stored on
 * their own, and no code keeps them equal to the sum of the items.
 */
package com.wellavo.model;

import java.util.List;

public class receivableRemainSeller extends CommonResult {

    /**
     * 合计应收金额
     */
    private double receivableAmount;

    /**
     * 合计未收金额
     */
    private double receiptAmount;

    /**
     * getReceivableSellers returns this list itself, not a copy. It stays null unless filled.
     */
    private List<receivableRemainSellersBean> receivableSellers;


    public double getReceivableAmount() {
        return receivableAmount;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public List<receivableRemainSellersBean> getReceivableSellers() {
        return this.receivableSellers;
    }

    public static class receivableRemainSellersBean {

        /**
         * 业务员名
         */
        private String sellerName;

        /**
         * 应收款项
         */

        private List<itemBean> items;

        public String getSellerName() {
            return sellerName;
        }

        public List<itemBean> getItems() {
            return items;
        }

        /**
         * This nested itemBean is distinct from the identically named types in the customer
         * classes. Code importing several of them must qualify the name.
         */
        public static class itemBean {
            /**
             * 类型
             */
            private int type;

            /**
             * 应收金额
             */
            private double receivableAmount;

            /**
             * 未收金额
             */
            private double receiptAmount;

            public int getType() {
                return type;
            }

            public double getReceivableAmount() {
                return receivableAmount;
            }

            public double getReceiptAmount() {
                return receiptAmount;
            }

        }
    }
}
