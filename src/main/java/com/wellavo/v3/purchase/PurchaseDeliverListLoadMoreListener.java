/*
 * Increments fragment.pageNo before calling loadList, so the fetch asks for the next page;
 * PurchaseDeliverListResultCallback checks the same counter.
 */
package com.wellavo.v3.purchase;

import com.chad.library.adapter.base.e_2;

class PurchaseDeliverListLoadMoreListener implements e_2.f {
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
