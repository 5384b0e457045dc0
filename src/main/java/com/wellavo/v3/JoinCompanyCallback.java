/*
 * Handles a successful reply to an invitation. It hides the progress indicator and shows a toast
 * built from fixed text and the company name, with an extra segment only when accepted is 0. It
 * then reloads the company list.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class JoinCompanyCallback extends ResultCallback<CommonResult> {
    final CompanyActivity activity;
    final int accepted;
    final String companyName;

    JoinCompanyCallback(CompanyActivity activity, int accepted, String companyName) {
        this.activity = activity;
        this.accepted = accepted;
        this.companyName = companyName;
    }

    @Override
    public void onSuccess(CommonResult commonresult) {
        activity.hideProgressAsync();
        activity.showToast((new StringBuilder()).append("\u60a8\u5df2").append(accepted == 0 ? "\u62d2\u7edd" : "").append("\u52a0\u5165").append(companyName).toString());
        activity.loadCompanies();
    }
}
