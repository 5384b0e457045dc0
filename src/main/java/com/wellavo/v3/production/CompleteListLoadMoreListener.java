/*
 * Fetches the next page of the completion list when the adapter asks for more rows.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CompleteListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final productionProcessCompleteListDetailFragment fragment;

  CompleteListLoadMoreListener(final productionProcessCompleteListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    // Incremented first, so the fragment already holds the following page number, e.g. 3 after 2,
    // when loadList runs.
    ++this.fragment.pageNo;
    this.fragment.loadOrders();
  }
}
