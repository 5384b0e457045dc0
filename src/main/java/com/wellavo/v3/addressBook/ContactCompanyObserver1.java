/*
 * Applies a ContactCompany result to the supplier list. With companies present it shows the
 * sidebar, orders them through sortCompanyList and CompanyComparator, builds the customer sidebar
 * and hands the list to supplierAdapter; with none it hides the sidebar and gives supplierAdapter
 * an empty list and the empty view.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactCompanyObserver1 extends ResultCallback<ContactCompany> {
    final ContactV2Fragment1 fragment;

    ContactCompanyObserver1(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        // All three company observers write this same contactCompany field, so the most recent
        // result to arrive is the one kept.
        fragment.contactCompany = contactCompany;
        if (contactCompany.getContactCompanys().size() != 0) {
            fragment.sidebar.setVisibility(View.VISIBLE);
            List sortCompanyList = fragment.sortSuppliers(contactCompany.getContactCompanys());
            // CompanyComparator sorts the list returned by sortCompanyList in place before the
            // sidebar is set up.
            Collections.sort(sortCompanyList, new CompanyComparator());
            fragment.bindSupplierSidebar();
            fragment.supplierAdapter.setNewData(sortCompanyList);
            return;
        }
        fragment.sidebar.setVisibility(View.GONE);
        fragment.supplierAdapter.setNewData(new ArrayList());
        fragment.supplierAdapter.setEmptyView(fragment.emptyView);
    }
}
