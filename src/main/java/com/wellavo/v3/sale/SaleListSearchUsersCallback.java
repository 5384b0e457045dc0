/*
 * Fills the search activity's seller name list and its name-to-id map from the company users
 * response, for the salesman picker to use.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class SaleListSearchUsersCallback extends ResultCallback<CompanyUsers> {
    final SaleListSearchActivity activity;

    SaleListSearchUsersCallback(SaleListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers companyUsers) {
        // Nothing is cleared first: a duplicate name appears twice in sellerNames, while the map
        // keeps the later user's id.
        for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
            this.activity.sellerIdMap.put(companyUsers.getCompanyUsers().get(i).getName(), companyUsers.getCompanyUsers().get(i).getUserId());
            this.activity.sellerNames.add(companyUsers.getCompanyUsers().get(i).getName());
        }
    }
}
