/*
 * Handles the contact-company list for PhoneCustomerDetailActivity. It stores the result on the
 * activity, groups the companies with groupByInitial and sorts them with CompanyComparator. It
 * then stores the id of the first company whose name or telephone equals the activity's
 * customerName or customerPhone, and calls reloadCompanyDetail.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.Collections;
import java.util.List;

class CustomerContactCallback extends ResultCallback<ContactCompany> {
    private final PhoneCustomerDetailActivity activity;

    CustomerContactCallback(PhoneCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany obj) {
        activity.contactCompany = obj;
        // An empty list ends here, so no company is picked and nothing is reloaded.
        if (obj.getContactCompanys().size() != 0) {

            List<ContactCompany.ContactCompanysBean> gotolists = activity.sortContactCompaniesForMatch(obj.getContactCompanys());
            Collections.sort(gotolists, new CompanyComparator());
            // Load the detail of the first company matching this contact's name or phone
            for (ContactCompany.ContactCompanysBean contactCompanysBean : gotolists) {
                if (activity.initialName.equals(contactCompanysBean.getName()) || activity.initialPhone.equals(contactCompanysBean.getTelephone())) {
                    // The id goes onto the activity before reloadCompanyDetail runs.
                    activity.matchedContactId = contactCompanysBean.getId();
                    activity.loadMatchedCompanyDetail();
                    // Breaking out means one result triggers at most one reload, even when several
                    // companies match.
                    break;
                }
            }
        }
    }
}
