/*
 * Fills the contact list from the contact-user response. With contacts, it shows the side bar,
 * sorts the entries with ContactComparator and pads the list's right edge to leave room for the
 * bar. With none, it hides the bar, gives the adapter an empty list and shows the empty view with
 * no padding.
 */
package com.wellavo.v2;

import android.view.View;
import android.view.ViewGroup;

import com.wellavo.function.ContactSortComparator;
import com.wellavo.model.ContactUser;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactUserCallback extends ResultCallback<ContactUser> {
    final ContactV2Fragment contactHost;

    ContactUserCallback(ContactV2Fragment contactV2Fragment) {
        this.contactHost = contactV2Fragment;
    }

    @Override
    public void onSuccess(ContactUser result) {
        // The whole response is stored on the fragment before either branch runs.
        contactHost.contactUser = result;
        if (result.getContactUsers().size() != 0) {
            contactHost.sidebar.setVisibility(View.VISIBLE);
            List<ContactUser.ContactUsersBean> models = contactHost.sortContacts(result.getContactUsers());
            // Sorting happens before initSideBar and before the adapter gets the list, so
            // getPositionForSection works on the sorted order.
            Collections.sort(models, new ContactSortComparator());
            contactHost.setupSideBar();
            contactHost.adapter.setNewData(models);
            // The 24dp right padding is converted to pixels for the current density; the empty
            // branch sets it back to 0.
            contactHost.rvContact.setPadding(0, 0, DisplayUtils.dpToPx(24.0F), 0);
        } else {//无数据
            //显示空白的recycleview，去掉右侧导航栏
            contactHost.sidebar.setVisibility(View.GONE);
            contactHost.adapter.setNewData(new ArrayList<>());

            // A view can have only one parent, so the empty view is detached from any earlier
            // parent before it is handed to the adapter again.
            if (contactHost.emptyView.getParent() != null) {
                ((ViewGroup) contactHost.emptyView.getParent()).removeAllViews();
            }
            contactHost.adapter.setEmptyView(contactHost.emptyView);

            contactHost.rvContact.setPadding(0, 0, 0, 0);
        }

    }
}
