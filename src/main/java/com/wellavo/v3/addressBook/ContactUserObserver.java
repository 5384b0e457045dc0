/*
 * Applies a loaded ContactUser result to the fragment. It stores the result, then either sorts the
 * users, builds the contact sidebar and fills contactAdapter, or hides the sidebar and shows the
 * empty view in contactAdapter.
 */
package com.wellavo.v3.addressBook;

import android.view.View;
import android.view.ViewGroup;

import com.wellavo.function.ContactSortComparator;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactUserObserver extends ResultCallback<ContactUser> {
    final ContactV2Fragment1 fragment;

    ContactUserObserver(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onSuccess(ContactUser contactUser) {
        fragment.contactUser = contactUser;
        // A non-empty list takes the sidebar branch and returns early; only an empty list reaches
        // the code below.
        if (contactUser.getContactUsers().size() != 0) {
            fragment.sidebar.setVisibility(View.VISIBLE);
            // sortContactUsers runs first, then ContactComparator orders its returned list in
            // place; setupContactSidebar is called after sorting and before the adapter receives
            // the list.
            List sortContactUsers = fragment.sortContactUsers(contactUser.getContactUsers());
            Collections.sort(sortContactUsers, new ContactSortComparator());
            fragment.bindContactSidebar();
            fragment.contactAdapter.setNewData(sortContactUsers);
            // Reserves 24dp of right padding, converted to pixels by DensityUtils, while the
            // sidebar is visible; the empty branch sets it back to 0.
            fragment.rvContact.setPadding(0, 0, DisplayUtils.dpToPx(24.0f), 0);
            return;
        }
        fragment.sidebar.setVisibility(View.GONE);
        // An empty list is passed so no stale rows remain before the empty view is attached.
        fragment.contactAdapter.setNewData(new ArrayList());
        // The empty view is shared between lists, so detach it from its previous parent first.
        if (fragment.emptyView.getParent() != null) {
            ((ViewGroup) fragment.emptyView.getParent()).removeAllViews();
        }
        fragment.contactAdapter.setEmptyView(fragment.emptyView);
        fragment.rvContact.setPadding(0, 0, 0, 0);
    }
}
