/*
 * Applies one fetched page of delivery orders to the fragment's adapter, using fragment.pageNo to
 * decide the steps. onComplete stops the swipe spinner whatever the result.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.PurchaseDeliverList;
import com.wellavo.network.ResultCallback;

class PurchaseDeliverListResultCallback extends ResultCallback<PurchaseDeliverList> {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListResultCallback(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(PurchaseDeliverList list) {
    // Page 1's orders replace the adapter's data; later pages are appended.
    if (fragment.pageNo == 1) {
      fragment.adapter.setNewData(list.getStockOrders());
    } else {
      fragment.adapter.addData(list.getStockOrders());
    }
    fragment.adapter.loadMoreComplete();
    // Once pageNum reaches the server's pageCount (page 3 of 3, or any page when pageCount is 0),
    // loadMoreEnd(true) is called.
    if (fragment.pageNo >= list.getPageCount()) {
      fragment.adapter.loadMoreEnd(true);
    }
    // If the adapter's list is empty, for example no orders on page 1, emptyView is passed to setEmptyView.
    if (fragment.adapter.getData().size() == 0) {
      fragment.adapter.setEmptyView(fragment.emptyView);
    }
  }

  @Override
  public void onComplete() {
    super.onComplete();
    fragment.sflSaleList.setRefreshing(false);
  }
}
