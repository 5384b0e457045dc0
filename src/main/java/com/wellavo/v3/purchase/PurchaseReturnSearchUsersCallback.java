/*
 * Fills the data behind the purchaser picker. Each company user's name is mapped to its userId in
 * purchaserIds and appended to purchaserNames, in the order the server returns them.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class PurchaseReturnSearchUsersCallback extends ResultCallback<CompanyUsers> {

    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchUsersCallback(PurchaseReturnListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers companyUsers) {
        //采购员列表成功
        for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
            // The display name is the only link back to the id when a purchaser is later chosen
            // from the list.
            activity.purchaserIdByName.put(companyUsers.getCompanyUsers().get(i).getName(), companyUsers
                    .getCompanyUsers().get(i).getUserId());
            activity.purchaserNames.add(companyUsers.getCompanyUsers().get(i).getName());
        }
    }
}
