/*
 * Applies a ContactCompany result to the list of other companies. With entries it shows the
 * sidebar, orders them via sortOtherCompanies and CompanyComparator, builds the other sidebar and
 * hands the list to otherAdapter; with none it hides the sidebar and gives otherAdapter an empty
 * list and the empty view.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactCompanyObserver3 extends ResultCallback<ContactCompany> {
    final ContactV2Fragment1 fragment;

    ContactCompanyObserver3(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        // Written by all three company observers, so this field holds only the most recent company
        // result.
        fragment.contactCompany = contactCompany;
        if (contactCompany.getContactCompanys().size() != 0) {
            fragment.sidebar.setVisibility(View.VISIBLE);
            List sortOtherCompanies = fragment.sortOthers(contactCompany.getContactCompanys());
            // CompanyComparator sorts the list from sortOtherCompanies in place; setupOtherSidebar
            // runs before otherAdapter receives it.
            Collections.sort(sortOtherCompanies, new CompanyComparator());
            fragment.bindOtherSidebar();
            fragment.otherAdapter.setNewData(sortOtherCompanies);
            return;
        }
        fragment.sidebar.setVisibility(View.GONE);
        fragment.otherAdapter.setNewData(new ArrayList());
        fragment.otherAdapter.setEmptyView(fragment.emptyView);
    }
}
