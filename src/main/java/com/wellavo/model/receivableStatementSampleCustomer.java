/*
 * Carries a sample customer statement. It holds three overall amounts: receivable, outstanding,
 * and an outstanding figure for the running account. It also holds a list of wrappers, and each
 * wrapper has only a list of statement lines. A line gives an int type, a quantity, an order date
 * kept as text, a color, an order number, and the same three amounts. Unlike the other receivable
 * classes, the wrapper has no customer name field, so anything that labels a group must come from
 * its lines or from elsewhere.
 */
package com.wellavo.model;

import java.util.List;

public class receivableStatementSampleCustomer extends CommonResult {

    /**
     * 应收金额
     */
    private double receivableAmount;

    /**
     * 未收金额
     */
    private double receiptAmount;

    /**
     * 往来对账未收金额
     */
    private double noCountAmount;

    /**
     * getReceivableCustomers returns this list directly, and it is null until filled.
     */
    private List<receivableStatementSampleCustomerBean> receivableCustomers;



    public double getReceivableAmount() {
        return receivableAmount;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public double getNoCountAmount() {
        return noCountAmount;
    }

    public List<receivableStatementSampleCustomerBean> getReceivableCustomers() {
        return this.receivableCustomers;
    }

    /**
     * This wrapper has no name or total of its own, only its line list. Grouping or labelling
     * therefore depends on the items.
     */
    public static class receivableStatementSampleCustomerBean {

        /**
         * 应收款项
         */

        private List<itemBean> items;

        public List<itemBean> getItems() {
            return items;
        }

        /**
         * A line keeps both a quantity and three money amounts, but no price is stored. Any
         * per-unit figure, such as 300.0 over 12.0 giving 25.0, is left to the caller.
         */
        public static class itemBean {
            /**
             * 类型
             */
            private int type;

            /**
             * 数量
             */
            private double num;

            /**
             * 开单日期
             */
            private String orderDate;

            /**
             * 颜色
             */
            private String color;

            /**
             * 单号
             */
            private String orderNo;

            /**
             * 应收金额
             */
            private double receivableAmount;

            /**
             * 未收金额
             */
            private double receiptAmount;

            /**
             *往来对账未收金额
             */
            private double noCountAmount;

            public int getType() {
                return type;
            }

            public double getReceivableAmount() {
                return receivableAmount;
            }

            public double getReceiptAmount() {
                return receiptAmount;
            }

            /**
             * Each line carries its own copy of this amount. Nothing here checks that the lines
             * add up to the top-level noCountAmount.
             */
            public double getNoCountAmount() {
                return noCountAmount;
            }

            /**
             * The date is returned as stored text. Sorting by it compares strings unless the
             * caller parses it.
             */
            public String getOrderDate() {
                return orderDate;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getColor() {
                return color;
            }

            public double getNum() {
                return num;
            }
        }
    }
}
