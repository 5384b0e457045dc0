/*
 * Fills OpportunityContactSearchActivity's adapter with the contacts from a search response,
 * keeping only those that have a name.
 */
package com.wellavo.main;

import android.text.TextUtils;

import com.wellavo.model.OpportunityContacts;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class OpportunityContactSearchCallback extends ResultCallback<OpportunityContacts> {

    final OpportunityContactSearchActivity activity;

    OpportunityContactSearchCallback(OpportunityContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OpportunityContacts data) {
        List<OpportunityContacts.ContactUserBean> beans = new ArrayList<>();
        for (OpportunityContacts.ContactUserBean contactUserBean : data.getContactUser()) {
            // TextUtils.isEmpty rejects both null and empty names, so of the names "A", "" and
            // null only "A" is kept.
            if (!TextUtils.isEmpty(contactUserBean.getContactUserName())) {
                beans.add(contactUserBean);
            }
        }
        activity.adapter.setNewData(beans);
        // The size is checked on adapter.getData() after setNewData has run, and when no contact passed the
        // filter, emptyView is handed to adapter.setEmptyView.
        if (activity.adapter.getData().size() == 0) {
            activity.adapter.setEmptyView(activity.emptyView);
        }
    }

}
