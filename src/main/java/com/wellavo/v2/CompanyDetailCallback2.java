/*
 * Stores the English name and pay status from the company-detail response in preferences. When the
 * pay status is 2, it also asks the main activity to check whether payment is overdue.
 */
package com.wellavo.v2;

import com.wellavo.model.ShopDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class CompanyDetailCallback2 extends ResultCallback<ShopDetail> {

    final MainV2Activity activity;

    CompanyDetailCallback2(MainV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopDetail detail) {
        AppPreferences.put("mRecentCompanyNameEn", (Object) detail.getCompany().getNameEn());
        AppPreferences.put("mCurrentPayStatus", detail.getCompany().getPayStatus());
        // The pay status is persisted for every value before this check.
        if (detail.getCompany().getPayStatus() == 2) {
            activity.checkPaymentOverdue();
        }
    }
}
