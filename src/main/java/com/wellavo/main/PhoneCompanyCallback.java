/*
 * Shows fetched companies in PhoneCompanyActivity, after first storing the result on the activity.
 * A non-empty list goes through sortCompanies, is sorted with CompanyComparator and is put into
 * the adapter, followed by setupSideBar with the side bar shown. An empty list hides the side bar,
 * clears the adapter and shows emptyView.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PhoneCompanyCallback extends ResultCallback<ContactCompany> {
    final PhoneCompanyActivity activity;

    PhoneCompanyCallback(PhoneCompanyActivity phoneCompanyActivity) {
        this.activity = phoneCompanyActivity;
    }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        this.activity.contactCompany = contactCompany;
        if (contactCompany.getContactCompanys().size() != 0) {
            this.activity.sideBar.setVisibility(View.VISIBLE);
            List<ContactCompany.ContactCompanysBean> list = this.activity.sortCompanies(contactCompany.getContactCompanys());
            Collections.sort(list, new CompanyComparator());
            this.activity.companyAdapter.setNewData(list);
            // Runs after setNewData, so the adapter already holds the sorted list when the side
            // bar is set up.
            this.activity.setupSideBar();
            return;
        }
        this.activity.sideBar.setVisibility(View.GONE);
        this.activity.companyAdapter.setNewData(new ArrayList());
        this.activity.companyAdapter.setEmptyView(this.activity.emptyView);
    }
}
