/*
 * Fills the search screen's seller choices from the company user list. Each name is added to
 * sellerNames and mapped to its user id in customerIds, which SellmanPickListener later reads by
 * name.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class CompanyUsersCallback extends ResultCallback<CompanyUsers> {
    final SaleDetailListSearchActivity saleDetailListActivity;

    CompanyUsersCallback(SaleDetailListSearchActivity instance) {
        this.saleDetailListActivity = instance;
    }

    @Override
    public void onSuccess(CompanyUsers res) {
        for (int i = 0; i < res.getCompanyUsers().size(); i++) {
            // A repeated name replaces the earlier id in the map but adds a second list entry;
            // nothing is cleared first, so another success appends again.
            saleDetailListActivity.sellerIdsByName.put(res.getCompanyUsers().get(i).getName(), res.getCompanyUsers()
                    .get(i).getUserId());
            saleDetailListActivity.sellerNames.add(res.getCompanyUsers().get(i).getName());
        }
    }

}
