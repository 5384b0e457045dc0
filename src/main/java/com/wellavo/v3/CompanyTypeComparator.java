/*
 * Sort key for CompanyListCallback: returns second type minus first, so beans come out largest
 * type first; types -2, 0, 1, -1 end up in the order 1, 0, -1, -2.
 */
package com.wellavo.v3;

import com.wellavo.model.Companys;

import java.util.Comparator;

class CompanyTypeComparator implements Comparator {
    final CompanyListCallback outer;

    CompanyTypeComparator(CompanyListCallback callback) {
        this.outer = callback;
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
