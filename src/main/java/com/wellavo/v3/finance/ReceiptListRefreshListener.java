/*
 * Handles the swipe-to-refresh gesture on the receipt list by calling the fragment's resetFilter;
 * ReceiptListObserver.onComplete later stops the spinner.
 */
package com.wellavo.v3.finance;

import android.support.v4.widget.SwipeRefreshLayout;

class ReceiptListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ReceiptListFragment fragment;

  ReceiptListRefreshListener(ReceiptListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
