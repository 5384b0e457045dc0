/*
 * Hands the contactCompanys list from each successful response to activity.adapter.b, with no
 * filtering or other state changes on the way.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

class CompanySearchCallback extends ResultCallback<ContactCompany> {
    final companySearchActivity activity;
    CompanySearchCallback(companySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        activity.adapter.b(contactCompany.getContactCompanys());
    }
}
