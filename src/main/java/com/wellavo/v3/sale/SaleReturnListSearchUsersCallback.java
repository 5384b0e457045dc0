/*
 * Fills the search screen's seller choices: each company user's name is appended to sellerNames
 * and mapped to that user's id in customerIds.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class SaleReturnListSearchUsersCallback extends ResultCallback<CompanyUsers> {

    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchUsersCallback(SaleReturnListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers data) {
        for (int i = 0; i < data.getCompanyUsers().size(); i++) {
            // Two users with the same name both appear in sellerNames, but customerIds keeps only
            // the later id.
            activity.sellerIdsByName.put(data.getCompanyUsers().get(i).getName(), data.getCompanyUsers().get(i).getUserId());
            activity.sellerNames.add(data.getCompanyUsers().get(i).getName());
        }
    }
}
