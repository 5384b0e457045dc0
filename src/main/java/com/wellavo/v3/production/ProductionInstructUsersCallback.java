/*
 * Fills the search screen's manager lookups from the company user list: each user's name is mapped
 * to its userId in nameToIdMap and appended to managerNames, and the warehouse wheel later turns a
 * chosen name back into an id.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class ProductionInstructUsersCallback extends ResultCallback<CompanyUsers> {
        private final productionInstructListSearchActivity activity;

        ProductionInstructUsersCallback(productionInstructListSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(CompanyUsers companyUsers) {
            // Nothing is cleared first, so a second response appends again; two users with the
            // same name give two entries in managerNames but only the last userId in the map.
            for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
                activity.userIdByName.put(companyUsers.getCompanyUsers().get(i).getName()
                        , companyUsers.getCompanyUsers().get(i).getUserId());
                activity.userNames.add(companyUsers.getCompanyUsers().get(i).getName());
            }

        }
    }
