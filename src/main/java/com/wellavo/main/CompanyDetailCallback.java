/*
 * Callback for loading one company: it stores the returned company in the add screen's
 * companyDetail field, then calls the activity's fillForm.
 */
package com.wellavo.main;

import com.wellavo.model.ShopDetail;
import com.wellavo.network.ResultCallback;

class CompanyDetailCallback extends ResultCallback<ShopDetail> {
    private final CompanyAddActivity activity;

    CompanyDetailCallback(CompanyAddActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onSuccess(ShopDetail result) {
        activity.companyDetail = result.getCompany();
        activity.fillForm();

    }
}
