/*
 * Opens OpportunityDetailActivity for the tapped row. It passes the row's item as a Parcelable
 * together with the permission flags and the company id.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.wellavo.main.OpportunityDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

//商机item点击

class OpportunityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OpportunityActivity activity;

  OpportunityItemClickListener(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The item at the position is cast to Parcelable, so the adapter's items must implement it.
    bundle.putParcelable("opportunity", (Parcelable) activity.adapter.getItem(position));
    // The detail screen's canAddUpdate key gets the activity's canAdd flag, while canUpdateDelete
    // is always passed as true.
    bundle.putBoolean("canAddUpdate", activity.canAddUpdate);
    bundle.putBoolean("canCompanyUpdateDelete", activity.canCompanyUpdateDelete);
    bundle.putBoolean("canUpdateDelete", true);
    bundle.putLong("companyId",activity.companyId);
    activity.startActivityTo(OpportunityDetailActivity.class, bundle);
  }

}
