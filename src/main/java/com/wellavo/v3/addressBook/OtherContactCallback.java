/*
 * Handles the contact-company list for PhoneOtherDetailActivity. It stores the result, groups the
 * companies with groupByInitial and sorts them with CompanyComparator. It then takes the first
 * company matching customerName by name or customerPhone by telephone, records its id in
 * companyIdFromList and calls reloadCompanyDetail.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.Collections;
import java.util.List;

class OtherContactCallback extends ResultCallback<ContactCompany> {
    private final PhoneOtherDetailActivity activity;

    OtherContactCallback(PhoneOtherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany obj) {
        activity.contactCompany = obj;
        // With no companies the method returns without picking or reloading anything.
        if (obj.getContactCompanys().size() != 0) {

            List<ContactCompany.ContactCompanysBean> gotolists = activity.sortContactsByInitial(obj.getContactCompanys());
            Collections.sort(gotolists, new CompanyComparator());
            // Load the detail of the first company matching this contact's name or phone
            for (ContactCompany.ContactCompanysBean contactCompanysBean : gotolists) {
                if (activity.contactName.equals(contactCompanysBean.getName()) || activity.contactPhone.equals(contactCompanysBean.getTelephone())) {
                    // The id is stored on the activity before reloadCompanyDetail is called.
                    activity.matchedContactId = contactCompanysBean.getId();
                    activity.loadCompanyDetail();
                    // Leaving the loop after the first match limits each result to a single
                    // reload.
                    break;
                }
            }
        }
    }
}
