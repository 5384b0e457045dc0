/*
 * Handles the swipe-to-refresh gesture on the payment list by calling the fragment's resetFilter;
 * PaymentListObserver.onComplete later stops the spinner.
 */
package com.wellavo.v3.finance;

import android.support.v4.widget.SwipeRefreshLayout;

class PaymentListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final PaymentListFragment fragment;

  PaymentListRefreshListener(PaymentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.resetSearch();
  }
}
