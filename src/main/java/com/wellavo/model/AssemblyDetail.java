/*
 * Read-only detail record made of one order's header values and a list of sample lines. The header
 * holds order numbers, date, customer, warehouse, people, remark and a shipping status. Every
 * member is a plain getter, with no setters or logic.
 */
package com.wellavo.model;

import java.util.List;

public class AssemblyDetail extends CommonResult {

    private String orderNo;
    private String sourceOrderNo;
    private String orderDate;
    private String customerName;
    private String warehouseName;
    /**
     * Kept as a raw int; this class maps no value to a meaning.
     */
    private int shippingStatus;
    private String sellerName;
    private String creatorName;
    private String remark;
    /**
     * getSamples returns this list itself, not a copy, and null when it was never filled.
     */
    private List<AssemblyDetailBean> samples;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getRemark() {
        return remark;
    }

    public List<AssemblyDetailBean> getSamples() {
        return samples;
    }

    /**
     * One sample line: item and colour numbers, ossKey and the distributed quantities.
     */
    public static class AssemblyDetailBean {

        private String itemNo;
        private String ossKey;
        private String colorNo;
        private int distributePackageNum;
        /**
         * The quantities are doubles, so an amount like 12.5 is kept; the package count is a whole
         * int.
         */
        private double distributeNum;
        private double yardQuantity;

        public String getItemNo() {
            return itemNo;
        }

        public String getOssKey() {
            return ossKey;
        }

        public String getColorNo() {
            return colorNo;
        }

        public int getDistributePackageNum() {
            return distributePackageNum;
        }

        public double getDistributeNum() {
            return distributeNum;
        }

        public double getYardQuantity() {
            return yardQuantity;
        }
    }
}
