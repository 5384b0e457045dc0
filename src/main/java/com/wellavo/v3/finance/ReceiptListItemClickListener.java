/*
 * Opens the receipt detail screen for a tapped row of the receipt list, passing that row's order
 * id under the "orderId" key.
 */
package com.wellavo.v3.finance;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ReceiptList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ReceiptListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ReceiptListFragment fragment;

  ReceiptListItemClickListener(ReceiptListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle args = new Bundle();
    // The row is read through the fragment's adapter, not the adapter argument, and cast to
    // ReceiptListBean; an element of another type at that position throws ClassCastException.
    args.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
    fragment.navigateTo(ReceiptDetailActivity.class,args);
  }
}
