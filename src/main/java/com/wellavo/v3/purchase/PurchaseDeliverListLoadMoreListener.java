/*
 * Increments fragment.pageNo before calling loadList, so the fetch asks for the next page;
 * PurchaseDeliverListResultCallback checks the same counter.
 */
package com.wellavo.v3.purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseDeliverListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListLoadMoreListener(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.pageNo++;
    fragment.loadData();
  }
}
