/*
 * Holds one purchase stock-in order as plain data: header fields on the outer class and one
 * PurchaseDeliverDetailBean per line in the details list. It extends CommonResult, so the header
 * sits beside whatever that base class carries. Most fields have only getters. The only setters
 * are for the supplier name and remark and, on each line, the sample id, item number, picture key
 * and quantity. Nothing here computes or checks values, so prices, tax figures and the packing
 * list reach callers exactly as stored.
 */
package com.wellavo.model;

import java.util.List;

/**
 * A purchase stock-in order with its lines.
 */
public class PurchaseDeliverDetail extends CommonResult {
    private String stockNo;
    private String orderNo;
    private String stockDate;
    private String payDeadline;
    private String supplierName;
    private String purchaserName;
    private String warehouseName;
    private String creatorName;
    /**
     * 0 or 1: how tax is counted in the prices.
     */
    private int taxType;
    private String remark;
    /**
     * Starts null and no code in this class fills it, so a caller walking the lines must allow for
     * null as well as an empty list.
     */
    private List<PurchaseDeliverDetailBean> details;

    public String getStockNo() {
        return stockNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStockDate() {
        return stockDate;
    }

    public String getPayDeadline() {
        return payDeadline;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getTaxType() {
        return taxType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this order.
     */
    public List<PurchaseDeliverDetailBean> getDetails() {
        return details;
    }

    /**
     * One order line. Its price fields are stored side by side and the class keeps no rule linking
     * them, such as price being unitPrice times num, so callers must not assume one holds.
     */
    public static class PurchaseDeliverDetailBean {
        private long sampleId;
        private String itemNo;
        private String colorMark;
        private String colorName;
        private String samplePicKey;
        private double unitPrice;
        private double num;
        private String numUnit;
        private String packageUnit;
        private double price;
        private double noTaxPrice;
        private double taxPrice;
        /**
         * Tax rate in percent.
         */
        private double taxRate;
        /**
         * The packing list as JSON text of a PackingListBean.
         */
        private String packingList;

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getColorName() {
            return colorName;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public double getNum() {
            return num;
        }

        /**
         * Stores the quantity as given, with no check on zero, negative or fractional values, and
         * recomputes none of the price fields.
         */
        public void setNum(double num) {
            this.num = num;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public double getPrice() {
            return price;
        }

        public double getNoTaxPrice() {
            return noTaxPrice;
        }

        public double getTaxPrice() {
            return taxPrice;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public String getPackingList() {
            return packingList;
        }
    }
}
