/*
 * Fills the warehouseNames list and warehouseIdMap from the company user list: each user's name is
 * shown as an option and mapped to that user's userId.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class CompanyUsersCallback extends ResultCallback<CompanyUsers> {
    final productionProcessTransferListSearchActivity activity;

    CompanyUsersCallback(productionProcessTransferListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers result) {
        for (int i = 0; i < result.getCompanyUsers().size(); i++) {
            // The key is the display name, so a picked name is resolved back to its userId.
            activity.managerIdMap.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
            activity.managerNames.add(result.getCompanyUsers().get(i).getName());
        }
    }
}
