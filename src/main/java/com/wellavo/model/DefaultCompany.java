package com.wellavo.model;

/**
 * The company a user opens by default; companyId 0 when none is set.
 */
public class DefaultCompany extends CommonResult {
    private long companyId;
    private String companyName;

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
