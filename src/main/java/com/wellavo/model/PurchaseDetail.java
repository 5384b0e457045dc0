/*
 * Holds one purchase order as plain data: header fields on the outer class and one
 * PurchaseeDetailBean per line in the details list, on top of the CommonResult base. The header
 * adds a contract number, lead time and a closed flag. Unlike a stock-in order, it has no
 * warehouse or pay deadline. Most fields have only getters, and nothing here derives or validates
 * any value.
 */
package com.wellavo.model;

import java.util.List;

/**
 * A purchase order with its lines.
 */
public class PurchaseDetail extends CommonResult {
    private String orderNo;
    private String contractNo;
    private String orderDate;
    private String leadTime;
    private String supplierName;
    private String purchaserName;
    private String creatorName;
    /**
     * 0 or 1: how tax is counted in the prices.
     */
    private int taxType;
    /**
     * Stored as an int rather than a boolean and has no setter here; an unset value reads as 0.
     */
    private int isClosed;
    private String remark;
    /**
     * Null until set; no code in this class fills it, so check for null before iterating.
     */
    private List<PurchaseeDetailBean> details;

    public String getOrderNo() {
        return orderNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getLeadTime() {
        return leadTime;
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

    public String getCreatorName() {
        return creatorName;
    }

    public int getTaxType() {
        return taxType;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this order.
     */
    public List<PurchaseeDetailBean> getDetails() {
        return details;
    }

    /**
     * Has the same line shape as a stock-in line but without packageUnit or packingList. Its price
     * fields are stored independently, with no rule tying them together.
     */
    public static class PurchaseeDetailBean {
        private long sampleId;
        private String itemNo;
        private String colorMark;
        private String colorName;
        private String samplePicKey;
        private double unitPrice;
        private double num;
        private String numUnit;
        private double price;
        private double noTaxPrice;
        private double taxPrice;
        /**
         * Tax rate in percent.
         */
        private double taxRate;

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
         * Stores the quantity unchecked; none of the price fields are recomputed from it.
         */
        public void setNum(double num) {
            this.num = num;
        }

        public String getNumUnit() {
            return numUnit;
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
    }
}
