/*
 * Finds the logged-in user in the company user list and stores that user's id as
 * NormalKeyBoardActivity.operatorId.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class NormalKeyBoardLoginUserCallback extends ResultCallback<CompanyUsers> {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardLoginUserCallback(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers companyUsers) {
        // The whole list is scanned, so if several entries have getIsLoginUser() == 1 the last one
        // wins; if none do, loginUserId keeps its earlier value.
        for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
            if (companyUsers.getCompanyUsers().get(i).getIsLoginUser() == 1) {
                activity.loginUserId = companyUsers.getCompanyUsers().get(i).getUserId();
            }
        }
    }
}
