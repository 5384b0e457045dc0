/*
 * Turns the company user list into picker data for the process-complete search screen. The
 * warehouseIds and warehouseNames fields receive each user's name and user id, not warehouse data.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

/**
 * 负责人
 */
class ProcessCompleteUsersCallback extends ResultCallback<CompanyUsers> {
    final productionProcessCompleteListSearchActivity activity;

    ProcessCompleteUsersCallback(productionProcessCompleteListSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers result) {
        for (int i = 0; i < result.getCompanyUsers().size(); i++) {
            // Both are filled together, so every listed name has an id.
            activity.userIds.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
            activity.userNames.add(result.getCompanyUsers().get(i).getName());
        }
    }
}
