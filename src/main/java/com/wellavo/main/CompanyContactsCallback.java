/*
 * Callback that loads contact companies and keeps the whole result on the activity. A non-empty
 * result shows the side bar and a prepared, CompanyComparator-sorted list. An empty result hides
 * the side bar and shows an empty list with the empty view.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.function.CompanyComparator;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CompanyContactsCallback extends ResultCallback<ContactCompany> {
    private final CompanyListActivity activity;

    CompanyContactsCallback(CompanyListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactCompany result) {
        activity.contactCompany = result;
        // On an empty result a fresh empty list replaces the adapter's data, so earlier entries do
        // not linger on screen.
        if (result.getContactCompanys().size() != 0) {
            activity.sideBar.setVisibility(View.VISIBLE);
            List<ContactCompany.ContactCompanysBean> list = activity.sortAndIndex(result.getContactCompanys());
            Collections.sort(list, new CompanyComparator());
            activity.contactAdapter.setNewData(list);
            activity.setupSideBar();
        } else {
            activity.sideBar.setVisibility(View.GONE);
            activity.contactAdapter.setNewData(new ArrayList<ContactCompany.ContactCompanysBean>());
            activity.contactAdapter.setEmptyView(activity.emptyView);
        }

    }
}
