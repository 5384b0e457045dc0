/*
 * Collects the company's users for the seller picker on the payment search screen. It fills a
 * name-to-id map and a name list that PaymentListWheelListener later uses.
 */
package com.wellavo.v3.finance;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

class PaymentListUsersObserver extends ResultCallback<CompanyUsers> {

    final PaymentListSearchActivity activity;

    PaymentListUsersObserver(PaymentListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers result) {
        for (int i = 0; i < result.getCompanyUsers().size(); i++) {
            // Names are the keys, so two users with the same name leave only the later id in the
            // map while the name list gets both entries.
            activity.sellerIds.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
            activity.sellerNames.add(result.getCompanyUsers().get(i).getName());
        }
    }

}
