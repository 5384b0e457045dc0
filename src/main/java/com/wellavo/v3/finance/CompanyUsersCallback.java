/*
 * Fills the search activity's seller name list and its name-to-id map from a company users
 * response.
 */
package com.wellavo.v3.finance;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class CompanyUsersCallback extends ResultCallback<CompanyUsers> {
  final ReceiptListSearchActivity activity;

  CompanyUsersCallback(ReceiptListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CompanyUsers result) {
    // Each user adds its name to the list and maps that name to its id; nothing is cleared first,
    // so entries are appended to what is already there.
    for (int i = 0; i < result.getCompanyUsers().size(); i++) {
      activity.sellerIds.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
      activity.sellerNames.add(result.getCompanyUsers().get(i).getName());
    }
  }
}
