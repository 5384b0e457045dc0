/*
 * Loads company users into the activity's lookup state. Each name maps to its user id in
 * purchaserIds and is appended to purchaserNames, so a chosen name can be turned back into an id.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class PurchaseDetailListSearchCompanyUsersCallback extends ResultCallback<CompanyUsers> {
  final PurchaseDetailListSearchActivity activity;

  PurchaseDetailListSearchCompanyUsersCallback(PurchaseDetailListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CompanyUsers users) {
    for (int i = 0; i < users.getCompanyUsers().size(); i++) {
      // A repeated name replaces the earlier id under that key, while purchaserNames gets both
      // entries. Nothing is cleared first, so a second result appends again.
      activity.purchaserIdsByName.put(users.getCompanyUsers().get(i).getName(), users.getCompanyUsers().get(i).getUserId());
      activity.purchaserNames.add(users.getCompanyUsers().get(i).getName());
    }
  }
}
