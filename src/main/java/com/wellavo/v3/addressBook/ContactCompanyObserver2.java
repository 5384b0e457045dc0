/*
 * Applies a ContactCompany result to the customer list. With companies present it shows the
 * sidebar, orders them via sortSupplierList and CompanyComparator, builds the supplier sidebar and
 * hands the list to customerAdapter; with none it hides the sidebar and gives customerAdapter an
 * empty list and the empty view.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactCompanyObserver2 extends ResultCallback<ContactCompany> {
    final ContactV2Fragment1 fragment;

    ContactCompanyObserver2(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        // Shares the contactCompany field with the other company observers; each result overwrites
        // whatever was stored before.
        fragment.contactCompany = contactCompany;
        if (contactCompany.getContactCompanys().size() != 0) {
            fragment.sidebar.setVisibility(View.VISIBLE);
            List sortSupplierList = fragment.sortCustomers(contactCompany.getContactCompanys());
            // The list from sortSupplierList is sorted in place by CompanyComparator, then
            // setupSupplierSidebar runs before customerAdapter receives it.
            Collections.sort(sortSupplierList, new CompanyComparator());
            fragment.bindCustomerSidebar();
            fragment.customerAdapter.setNewData(sortSupplierList);
            return;
        }
        fragment.sidebar.setVisibility(View.GONE);
        fragment.customerAdapter.setNewData(new ArrayList());
        fragment.customerAdapter.setEmptyView(fragment.emptyView);
    }
}
