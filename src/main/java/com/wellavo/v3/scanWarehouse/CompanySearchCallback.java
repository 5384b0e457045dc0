/*
 * Hands the contactCompanys list from each successful response to activity.adapter.b, with no
 * filtering or other state changes on the way.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ContactCompany;
import com.wellavo.net.CommonResultCallback;

class CompanySearchCallback extends CommonResultCallback<ContactCompany> {
    final companySearchActivity activity;
    CompanySearchCallback(companySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        activity.adapter.b(contactCompany.getContactCompanys());
    }
}
