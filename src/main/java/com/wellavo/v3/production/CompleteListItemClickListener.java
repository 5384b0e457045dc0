/*
 * Opens the completion detail screen for a tapped row of the completion list. The row's order id
 * travels in a Bundle under the key orderId.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.productionProcessCompleteList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompleteListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final productionProcessCompleteListDetailFragment fragment;

  CompleteListItemClickListener(final productionProcessCompleteListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
    final Bundle bundle = new Bundle();
    // Takes the item at position from the list that getData() returns and casts it to
    // ProcessCompleteListBean. Any other item type would throw ClassCastException.
    bundle.putLong("orderId", this.fragment.adapter.getData().get(position).getOrderId());
    this.fragment.navigateTo(productionProcessCompleteDetailActivity.class, bundle);
  }
}
