/*
 * After the server accepts a new default company, marks it in the list adapter and saves its id
 * and name in PrefsStore under the mDefaultCompany keys.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class SetDefaultCompanyCallback extends ResultCallback<CommonResult> {
    final CompanyActivity activity;
    final long companyId;
    final String companyName;

    SetDefaultCompanyCallback(CompanyActivity activity, long companyId, String companyName) {
        this.activity = activity;
        this.companyId = companyId;
        this.companyName = companyName;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        activity.adapter.setDefaultCompany(companyId);
        // The id is boxed with Long.valueOf before it is stored.
        AppPreferences.put("mDefaultCompanyId", Long.valueOf(companyId));
        AppPreferences.put("mDefaultCompanyName", (Object) companyName);
    }
}
