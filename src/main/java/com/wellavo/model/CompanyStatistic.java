/*
 * Extends CommonResult with total and remaining counts for sms and card; with getters only, each
 * reads 0 until its field is filled.
 */
package com.wellavo.model;

public class CompanyStatistic extends CommonResult {

    private int totalSms;
    private int totalCard;
    private int remainSms;
    private int remainCard;


    public int getTotalSms() {
        return totalSms;
    }

    public int getTotalCard() {
        return totalCard;
    }

    public int getRemainSms() {
        return remainSms;
    }

    public int getRemainCard() {
        return remainCard;
    }
}
