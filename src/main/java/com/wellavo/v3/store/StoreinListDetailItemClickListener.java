/*
 * Opens StoreinDetailActivity for the tapped stock-in row. It passes the row's storeInId and its
 * packageNum, quantity and kgQuantity strings, whose names match the activity fields used in
 * StoreinDetailCallback's summary line.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.StoreinList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreinListDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final StoreinListDetailActivity activity;

  StoreinListDetailItemClickListener(StoreinListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    Bundle bundle = new Bundle();
    // Each value re-reads element i of listAdapter.getData(), and the cast assumes every element there
    // is a StoreinListBean.
    bundle.putLong("storeInId",activity.listAdapter.getData().get(i).getStoreInId());
    bundle.putString("packageNum",activity.listAdapter.getData().get(i).getPackageNum());
    bundle.putString("quantity",activity.listAdapter.getData().get(i).getQuantity());
    bundle.putString("kgQuantity",activity.listAdapter.getData().get(i).getKgQuantity());
    activity.startActivityTo(StoreinDetailActivity.class,bundle);
  }
}
