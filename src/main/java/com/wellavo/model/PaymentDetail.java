/*
 * Read-only result for one payment: order number and date, supplier, a numeric type, company
 * account name and number, paid amount, buyer, creator and remark. There are no setters, so the
 * private fields are filled only by code that writes them directly. String getters return null for
 * missing values, and numbers default to 0.
 */
package com.wellavo.model;

public class PaymentDetail extends CommonResult {

    private String orderNo;
    private String orderDate;
    private String supplierName;
    private int type;
    private String companyAccountName;
    private String companyAccountNumber;
    /**
     * payAmount is a binary double, so amounts such as 0.1 are held approximately; round when
     * displaying or summing.
     */
    private double payAmount;
    private String buyerName;
    private String creatorName;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getType() {
        return type;
    }

    public String getCompanyAccountName() {
        return companyAccountName;
    }

    public String getCompanyAccountNumber() {
        return companyAccountNumber;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getRemark() {
        return remark;
    }
}
