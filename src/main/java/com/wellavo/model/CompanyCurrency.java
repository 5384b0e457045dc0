/*
 * Models a server reply listing a company's currencies: the inherited code and message plus a list
 * of entries, each pairing a currency id with its display name.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Currencies a company trades in.
 */
public class CompanyCurrency extends CommonResult {
    private List<CompanyCurrencyBean> currencies;

    public List<CompanyCurrencyBean> getCurrencies() {
        return currencies;
    }

    public static class CompanyCurrencyBean {
        private long companyCurrencyId;
        private String currencyName;

        public long getCompanyCurrencyId() {
            return companyCurrencyId;
        }

        public String getCurrencyName() {
            return currencyName;
        }
    }
}
