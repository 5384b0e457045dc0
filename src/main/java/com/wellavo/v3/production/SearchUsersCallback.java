/*
 * Fills the search screen's processor choices from the company user list. Each user's name is
 * mapped to its user id in customerIdMap and appended to processorNames, in the order the server
 * returned them.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class SearchUsersCallback extends ResultCallback<CompanyUsers> {
    final productionOutsourceListSearchActivity activity;

    SearchUsersCallback(productionOutsourceListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers users) {
        // An empty user list leaves both collections unchanged; entries are only added, never
        // cleared here.
        for (int i = 0; i < users.getCompanyUsers().size(); i++) {
            activity.managerIdsByName.put(users.getCompanyUsers().get(i).getName(), users.getCompanyUsers().get(i).getUserId());
            activity.managerNames.add(users.getCompanyUsers().get(i).getName());
        }
    }
}
