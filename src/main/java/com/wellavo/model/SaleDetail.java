/*
 * Holds one sale order as a result object: header values for the whole order and a list of line
 * items, each a nested SaleDetailBean carrying its pricing, sample link and allocation figures.
 * Nothing here computes or checks a value, so totalPrice and every line price hold exactly what
 * was stored, and no method relates the total to the lines. Getters hand back fields as they are,
 * so an unset String or list comes back as null rather than an empty value. The allocation figures
 * of a line and extraCharge have getters but no setters, so only code that writes those fields
 * directly can fill them.
 */
package com.wellavo.model;

import java.util.List;

public class SaleDetail extends CommonResult {

    private String sellOrderNo;
    private String customerName;
    private String orderDate;
    private String leadTime;
    /**
     * Kept as a raw int code; no method here maps it to a meaning, and a never-set value reads as
     * 0.
     */
    private int taxType;
    private String creatorName;
    private String sellerName;
    private double totalPrice;
    private String contractNo;
    /**
     * An int code rather than a boolean; a never-set field reads as 0.
     */
    private int isClosed;
    private String remark;
    private String warehouseName;
    /**
     * Line items of the order. The field is null until set, and neither the getter nor the setter
     * copies it, so the caller and this object share one list.
     */
    private List<SaleDetailBean> details;
    private int type;

    public String getSellOrderNo() {
        return sellOrderNo;
    }

    public void setSellOrderNo(String sellOrderNo) {
        this.sellOrderNo = sellOrderNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(String leadTime) {
        this.leadTime = leadTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public List<SaleDetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<SaleDetailBean> details) {
        this.details = details;
    }

    /**
     * One line of the order. Prices, tax figures and the foreign price are separate stored
     * doubles; none is derived from another or from num, so changing unitPrice does not update
     * price or taxPrice.
     */
    public static class SaleDetailBean {

        private String itemNo;
        private String colorMark;
        private String colorName;
        private double unitPrice;
        private String numUnit;     //数量单位
        /**
         * Quantity as a double, so fractional amounts are kept; its unit is the text in numUnit.
         */
        private double num;
        private double price;
        private double noTaxPrice;
        private double taxPrice;
        private double taxRate;
        private double extraCharge;
        private double foreignPrice;
        private String samplePicKey;
        /**
         * Reads as 0 when never set, since a long field has no null.
         */
        private long sampleId;
        /**
         * Allocation state of the line, read by the scan allocation list: the color number, the
         * pieces and quantity ordered and already allocated, and what was scanned so far.
         */
        private String colorNo;
        private int packageNum;
        private int distributePackageNum;
        private double deliverableNum;
        private double distributeNum;
        /**
         * piNum is an int while miNum is a double, so only the latter keeps fractions.
         */
        private int piNum;
        private double miNum;

        /**
         * Read-only accessors for the allocation group: there are no setters, so these values can
         * only be written to the fields directly.
         */
        public String getColorNo() {
            return colorNo;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public int getDistributePackageNum() {
            return distributePackageNum;
        }

        public double getDeliverableNum() {
            return deliverableNum;
        }

        public double getDistributeNum() {
            return distributeNum;
        }

        public int getPiNum() {
            return piNum;
        }

        public double getMiNum() {
            return miNum;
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

        public void setColorMark(String colorMark) {
            this.colorMark = colorMark;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public void setNumUnit(String numUnit) {
            this.numUnit = numUnit;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getNoTaxPrice() {
            return noTaxPrice;
        }

        public void setNoTaxPrice(double noTaxPrice) {
            this.noTaxPrice = noTaxPrice;
        }

        public double getTaxPrice() {
            return taxPrice;
        }

        public void setTaxPrice(double taxPrice) {
            this.taxPrice = taxPrice;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        /**
         * extraCharge likewise has a getter and no setter.
         */
        public double getExtraCharge() {
            return extraCharge;
        }

        public double getForeignPrice() {
            return foreignPrice;
        }

        public void setForeignPrice(double foreignPrice) {
            this.foreignPrice = foreignPrice;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }
    }
}
