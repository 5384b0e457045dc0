/*
 * Shows the fetched contact list in PhoneBookFragment, after first storing the result on the
 * fragment. A non-empty list goes through sortContacts, is sorted with ContactSortComparator and
 * is given to the adapter with the side bar visible. An empty list hides the side bar and shows
 * emptyView.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.function.ContactSortComparator;
import com.wellavo.model.ContactUser;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PhoneBookContactsCallback extends ResultCallback<ContactUser> {
    final PhoneBookFragment fragment;

    PhoneBookContactsCallback(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void onSuccess(ContactUser contactUser) {
        this.fragment.contactUser = contactUser;
        if (contactUser.getContactUsers().size() != 0) {
            this.fragment.sidebar.setVisibility(View.VISIBLE);
            List<ContactUser.ContactUsersBean> list = this.fragment.sortContacts(contactUser.getContactUsers());
            Collections.sort(list, new ContactSortComparator());
            this.fragment.setupSideBar();
            this.fragment.contactAdapter.setNewData(list);
            return;
        }
        this.fragment.sidebar.setVisibility(View.GONE);
        // The adapter still receives an empty list, so rows from an earlier load are cleared
        // before the empty view appears.
        this.fragment.contactAdapter.setNewData(new ArrayList());
        this.fragment.contactAdapter.setEmptyView(this.fragment.emptyView);
    }
}
