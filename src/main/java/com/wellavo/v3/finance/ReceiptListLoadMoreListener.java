/*
 * When the receipt list asks for more rows, moves the fragment to the next page and loads again.
 */
package com.wellavo.v3.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReceiptListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ReceiptListFragment fragment;

  ReceiptListLoadMoreListener(ReceiptListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    // The increment comes first so ReceiptListObserver compares the new page, e.g. 2 instead of 1,
    // against the page count.
    fragment.pageNo++;
    fragment.loadReceipts();
  }
}
