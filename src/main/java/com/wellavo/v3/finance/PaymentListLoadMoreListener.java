/*
 * When the list asks for more rows, moves the fragment to the next page and loads again.
 */
package com.wellavo.v3.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PaymentListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final PaymentListFragment fragment;

  PaymentListLoadMoreListener(PaymentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    // The increment comes first so PaymentListObserver compares the new page, e.g. 2 instead of 1,
    // against the page count.
    fragment.pageNo++;
    fragment.loadData();
  }
}
