/*
 * Carries remaining-receivable figures grouped by customer: two overall amounts, and for each
 * customer a list of items. Each item has an int type and its own receivable and outstanding
 * amounts. Nothing here adds the item amounts into the totals, so the totals match the items only
 * as far as whatever filled them made them match.
 */
package com.wellavo.model;

import java.util.List;

public class receivableRemainCustomer extends CommonResult {

    /**
     * 合计应收金额
     */
    private double receivableAmount;

    /**
     * 合计未收金额
     */
    private double receiptAmount;

    /**
     * getReceivableCustomers returns this list itself, and it is null until filled.
     */
    private List<receivableRemainCustomerBean> receivableCustomers;



    public double getReceivableAmount() {
        return receivableAmount;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public List<receivableRemainCustomerBean> getReceivableCustomers() {
        return this.receivableCustomers;
    }

    public static class receivableRemainCustomerBean {

        /**
         * 客户名
         */
        private String customerName;

        /**
         * 应收款项
         */

        private List<itemBean> items;

        public String getCustomerName() {
            return customerName;
        }

        public List<itemBean> getItems() {
            return items;
        }

        /**
         * Each customer owns its own item list. The type is a bare int, and nothing in this class
         * checks its range.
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
