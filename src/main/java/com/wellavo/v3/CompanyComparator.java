/*
 * Orders company beans by type, largest first, by subtracting the types; comparing a -2 bean with
 * a 1 bean returns 1 − (−2) = 3, so the -2 bean sorts after.
 */
package com.wellavo.v3;

import com.wellavo.model.Companys;

import java.util.Comparator;

class CompanyComparator implements Comparator {
    final CompanyActivity activity;

    CompanyComparator(CompanyActivity companyactivity) {
        this.activity = companyactivity;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareByType((Companys.CompanyBean) first, (Companys.CompanyBean) second);
    }

    // Descending by type
    public int compareByType(Companys.CompanyBean first, Companys.CompanyBean second) {
        return second.getType() - first.getType();
    }
}
