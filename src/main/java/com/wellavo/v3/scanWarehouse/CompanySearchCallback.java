/*
 * Hands the contactCompanys list from each successful response to activity.adapter.setNewData, unless the
 * search text has changed since the request was sent.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

class CompanySearchCallback extends ResultCallback<ContactCompany> {
    final companySearchActivity activity;
    final String key;
    CompanySearchCallback(companySearchActivity activity) {
        this.activity = activity;
        this.key = activity.etSearch.getText().toString();
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        if (!key.equals(activity.etSearch.getText().toString())) {
            return;
        }
        activity.adapter.setNewData(contactCompany.getContactCompanys());
    }
}
