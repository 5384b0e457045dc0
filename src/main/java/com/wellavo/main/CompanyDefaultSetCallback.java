/*
 * Callback for setting a default company: on success it marks the captured id as default in the
 * activity's adapter and stores the id and name in preferences.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class CompanyDefaultSetCallback extends ResultCallback<CommonResult> {
    private final CompanyActivity activity;
    /**
     * Id and name are fixed when the callback is built, so what gets stored does not depend on the
     * activity's fields at response time.
     */
    private final long companyId;
    private final String companyName;

    CompanyDefaultSetCallback(CompanyActivity activity, long companyId, String companyName) {

        this.activity = activity;
        this.companyId = companyId;
        this.companyName = companyName;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.adapter.setDefaultCompany(companyId);
        AppPreferences.put("mDefaultCompanyId", companyId);
        AppPreferences.put("mDefaultCompanyName", companyName);
    }
}
