/*
 * Fills the contact list once contacts load. A non-empty result is sorted and shown with the
 * letter side bar visible. An empty result hides the side bar and shows the empty view.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.function.ContactSortComparator;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 加载回调
 */
class ContactLoadCallback extends ResultCallback<ContactUser> {
  final ContactActivity activity;

  ContactLoadCallback(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ContactUser data) {
    // The response is stored before any branching, so it is kept even when the contact list is
    // empty.
    activity.contactUser = data;
    if (data.getContactUsers().size() != 0) {
      activity.sidebar.setVisibility(View.VISIBLE);
      // The output of sortContacts is sorted again with ContactComparator, so the comparator
      // decides the final order.
      List<ContactUser.ContactUsersBean> list = activity.sortContacts(data.getContactUsers());
      //排序
      Collections.sort(list, new ContactSortComparator());
      activity.setupSideBar();
      activity.contactAdapter.setNewData(list);
      // A 24dp right padding keeps rows clear of the visible side bar. The empty branch resets the
      // padding to 0 because the bar is hidden.
      activity.rvContact.setPadding(0, 0, DisplayUtils.dpToPx(24.0F), 0);
    } else {
      activity.sidebar.setVisibility(View.GONE);
      activity.contactAdapter.setNewData(new ArrayList<ContactUser.ContactUsersBean>());
      activity.contactAdapter.setEmptyView(activity.emptyView);
      activity.rvContact.setPadding(0, 0, 0, 0);
    }
  }
}
