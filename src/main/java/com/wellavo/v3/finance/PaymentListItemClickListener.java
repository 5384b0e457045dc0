/*
 * Opens the payment detail screen for a tapped row of the payment list, passing that row's order
 * id under the "orderId" key.
 */
package com.wellavo.v3.finance;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ReceiptPayList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PaymentListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PaymentListFragment fragment;

  PaymentListItemClickListener(PaymentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle args = new Bundle();
    // The row is read through the fragment's adapter, not the adapter argument, and cast to
    // ReceiptPayListBean; an element of another type at that position throws ClassCastException.
    args.putLong("orderId", fragment.orderAdapter.getData().get(position).getOrderId());
    fragment.navigateTo(PaymentDetailActivity.class,args);
  }
}
