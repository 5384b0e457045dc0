/*
 * Opens PhoneContactDetailActivity for the tapped contact row. It passes the row's id, the
 * activity's two permission flags and the company id in a Bundle.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.PhoneContactDetailActivity;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ContactActivity activity;

  ContactItemClickListener(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The id is read from the adapter's list at the tapped position, so that position must index
    // that list.
    bundle.putLong("contactUserId", activity.contactAdapter.getData().get(position).getId());
    // The flags are copied as booleans at tap time, so later changes on ContactActivity do not
    // reach an already opened detail screen.
    bundle.putBoolean("canUpdateDelete",activity.canUpdateDelete);
    bundle.putBoolean("canCompanyUpdateDelete",activity.canCompanyUpdateDelete);
    bundle.putLong("companyId",activity.companyId);
    activity.startActivityTo(PhoneContactDetailActivity.class, bundle);
  }
}
