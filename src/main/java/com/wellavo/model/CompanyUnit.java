/*
 * Extends CommonResult with a list of units, each pairing a long companyUnitId with a unitName.
 */
package com.wellavo.model;

import java.util.List;

/**
 * 计量单位
 */

public class CompanyUnit extends CommonResult {


    private List<CompanyUnitBean> units;

    public List<CompanyUnitBean> getUnits() {
        return units;
    }


    /**
     * Has getters only, so an instance built here carries id 0 and a null name.
     */
    public static class CompanyUnitBean {
        private long companyUnitId;
        private String unitName;

        public long getCompanyUnitId() {
            return companyUnitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
