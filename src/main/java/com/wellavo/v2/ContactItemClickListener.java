/*
 * Opens PhoneContactDetailActivity for the tapped contact. A Bundle carries the contact's id, the
 * fragment's company id and both permission flags.
 */
package com.wellavo.v2;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.PhoneContactDetailActivity;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final ContactV2Fragment fragment;

  ContactItemClickListener(ContactV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    //进入详情
    Bundle bundle = new Bundle();
    // The position indexes the list from contactAdapter's getData(). Its element must be a
    // ContactUsersBean, or the cast fails.
    bundle.putLong("contactUserId",
        fragment.adapter.getData().get(position).getId());
    bundle.putBoolean("canUpdateDelete", fragment.canUpdateDelete);
    bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
    bundle.putLong("companyId", fragment.companyId);
    fragment.navigateTo(PhoneContactDetailActivity.class, bundle);
  }
}
