/*
 * Opens StoreinDetailActivity from the fragment's list, passing the tapped row's storeInId,
 * packageNum and quantity through navigateTo.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.StoreinList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreinListDetailFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final StoreinListDetailFragment fragment;

  StoreinListDetailFragmentItemClickListener(StoreinListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    Bundle bundle = new Bundle();
    // Unlike StoreinListDetailItemClickListener, no kgQuantity is put here. The cast assumes every
    // element of listAdapter.getData() is a StoreinListBean.
    bundle.putLong("storeInId",fragment.adapter.getData().get(i).getStoreInId());
    bundle.putString("packageNum",fragment.adapter.getData().get(i).getPackageNum());
    bundle.putString("quantity",fragment.adapter.getData().get(i).getQuantity());
    fragment.navigateTo(StoreinDetailActivity.class,bundle);

  }
}
