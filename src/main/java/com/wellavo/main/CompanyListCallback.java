/*
 * Stores the company list from a successful response on the activity; CompanyPickCallback later
 * reads this list by wheel position.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.ContactCompany;

class CompanyListCallback extends ResultCallback<ContactCompany> {

    private final PhoneContactAddActivity activity;

    CompanyListCallback(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany result) {
        activity.companies = result.getContactCompanys();
    }
}
