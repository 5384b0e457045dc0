/*
 * Holds one page of per-salesperson receivable statistics, and extends CommonResult. It has the
 * same four overall amounts and page number, size and count as the customer statistics. Each row
 * names a seller instead of a customer. Fields are set only from outside by reflection, and
 * nothing here computes totals or pages, so there is no record count to check pageCount against.
 */
package com.wellavo.model;

import java.util.List;

public class receivableStatisticsSalesman extends CommonResult {

    /**
     * 期初应收金额
     */
    private double receivableAmountBefore;

    /**
     * 应收金额
     */
    private double receivableAmountCurrent;

    /**
     * 已收金额
     */
    private double receiptAmountCurrent;

    /**
     * 往来已收账期金额
     */
    private double noCountAmountCurrent;

    /**
     * 分页编号
     */
    private int pageNo;

    /**
     * 分页大小
     */
    private int pageSize;

    /**
     * 总页数
     */
    private int pageCount;


    /**
     * 数据集合
     */
    private List<receivableStatisticsCustomerBean> items;


    public double getReceivableAmountBefore() {
        return receivableAmountBefore;
    }

    public double getReceivableAmountCurrent() {
        return receivableAmountCurrent;
    }

    public double getReceiptAmountCurrent() {
        return receiptAmountCurrent;
    }

    public double getNoCountAmountCurrent() {
        return noCountAmountCurrent;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<receivableStatisticsCustomerBean> getItems() {
        return this.items;
    }

    /**
     * Despite the name, each row holds a sellerName. This type is separate from the same-named
     * nested type in receivableStatisticsCustomer, so code using both must qualify it by its outer
     * class.
     */
    public static class receivableStatisticsCustomerBean {

        /**
         * 业务员名
         */
        private String sellerName;

        /**
         * 期初应收金额
         */
        private double receivableAmountBefore;

        /**
         * 应收金额
         */
        private double receivableAmountCurrent;

        /**
         * 已收金额
         */
        private double receiptAmountCurrent;

        /**
         * 往来已收账期金额
         */
        private double noCountAmountCurrent;

        public String getSellerName() {
            return sellerName;
        }

        public double getReceivableAmountBefore() {
            return receivableAmountBefore;
        }

        public double getReceivableAmountCurrent() {
            return receivableAmountCurrent;
        }

        public double getReceiptAmountCurrent() {
            return receiptAmountCurrent;
        }

        /**
         * Each seller's amount stands alone, and no code here checks that the rows add up to
         * noCountAmountCurrent.
         */
        public double getNoCountAmountCurrent() {
            return noCountAmountCurrent;
        }

    }
}
