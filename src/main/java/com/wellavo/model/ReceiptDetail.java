/*
 * Holds one receipt order as plain data on top of the CommonResult base. It gives the order's
 * number, date, customer, seller, kind, currency, amount and receiving account. It has no line
 * list, unlike the other detail models. Only the kind and the remark have setters.
 */
package com.wellavo.model;

/**
 * A receipt order.
 */
public class ReceiptDetail extends CommonResult {
    private String orderNo;
    private String orderDate;
    private String customerName;
    private String sellerName;
    private String creatorName;
    /**
     * 1 or 2: the kind of receipt.
     */
    private int type;
    private String currencyName;
    /**
     * Paired with currencyName; the class neither converts nor rounds it.
     */
    private double receiptAmount;
    private String companyAccountName;
    private String companyAccountNumber;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public String getCompanyAccountName() {
        return companyAccountName;
    }

    public String getCompanyAccountNumber() {
        return companyAccountNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
