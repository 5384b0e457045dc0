/*
 * Delegates a swipe-to-refresh gesture to fragment.refreshList;
 * PurchaseDeliverListResultCallback.onComplete later stops the spinner on sflSaleList.
 */
package com.wellavo.v3.purchase;

import android.support.v4.widget.SwipeRefreshLayout;

class PurchaseDeliverListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListRefreshListener(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
