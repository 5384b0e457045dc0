/*
 * Increments fragment.pageNo before calling loadList, so the fetch asks for the next page;
 * PurchaseDeliverListResultCallback checks the same counter.
 */
package com.wellavo.v3.purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseDeliverListLoadMoreListener implements BaseQuickAdapter.f {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListLoadMoreListener(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.pageNo++;
    fragment.loadData();
  }
}
