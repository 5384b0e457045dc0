/*
 * Opens the store-order detail screen when a row of the outsource store list is tapped. The row's
 * order id travels in a Bundle under the key orderId.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.productionProcessStoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OutsourceStoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final productionOutsourceStoreListDetailFragment fragment;

  OutsourceStoreItemClickListener(final productionOutsourceStoreListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
    final Bundle bundle = new Bundle();
    // Takes the item at position from the list that getData() returns and casts it to
    // ProcessStoreListBean. An item of any other type would throw ClassCastException here.
    bundle.putLong("orderId", this.fragment.adapter.getData().get(position).getOrderId());
    this.fragment.navigateTo(productionProcessStoreDetailActivity.class, bundle);
  }
}
