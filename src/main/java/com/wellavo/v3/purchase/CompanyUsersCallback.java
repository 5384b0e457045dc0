/*
 * Fills PurchaseListSearchActivity's name list and name-to-user-id map from a company users
 * response, one entry per user in response order.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class CompanyUsersCallback extends ResultCallback<CompanyUsers> {
    final PurchaseListSearchActivity activity;

    CompanyUsersCallback(PurchaseListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers datas) {
        for (int i = 0; i < datas.getCompanyUsers().size(); i++) {
            // Nothing is cleared first; a duplicate name keeps the last id in the map but appears
            // twice in the list.
            activity.userIdsByName.put(datas.getCompanyUsers().get(i).getName(), datas.getCompanyUsers().get(i).getUserId());
            activity.userNames.add(datas.getCompanyUsers().get(i).getName());
        }
    }
}
