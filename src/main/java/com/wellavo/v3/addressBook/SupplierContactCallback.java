/*
 * Handles the contact-company list for PhoneSupplierDetailActivity. The result is stored, the
 * companies are ordered with sortContactsByLetter and then sorted with CompanyComparator. The
 * first company matching customerName by name or customerPhone by telephone has its id stored in
 * pendingCompanyId, and refreshCompanyDetail is then called.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.Collections;
import java.util.List;

class SupplierContactCallback extends ResultCallback<ContactCompany> {
    private final PhoneSupplierDetailActivity activity;

    SupplierContactCallback(PhoneSupplierDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany obj) {
        activity.contactCompany = obj;
        // An empty company list returns at once, so pendingCompanyId keeps its old value and no
        // refresh happens.
        if (obj.getContactCompanys().size() != 0) {

            List<ContactCompany.ContactCompanysBean> gotolists = activity.sortByInitial(obj.getContactCompanys());
            Collections.sort(gotolists, new CompanyComparator());
            // Load the detail of the first company matching this contact's name or phone
            for (ContactCompany.ContactCompanysBean contactCompanysBean : gotolists) {
                if (activity.contactName.equals(contactCompanysBean.getName()) || activity.contactPhone.equals(contactCompanysBean.getTelephone())) {
                    // pendingCompanyId is written before refreshCompanyDetail is called.
                    activity.selectedContactId = contactCompanysBean.getId();
                    activity.loadSelectedCompanyDetail();
                    // Breaking here means at most one refresh per result, even if several
                    // companies match.
                    break;
                }
            }
        }
    }
}
