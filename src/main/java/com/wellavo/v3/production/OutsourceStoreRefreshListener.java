/*
 * Handles swipe-to-refresh on the outsource store list by calling the fragment's resetFilter.
 * OutsourceStoreListCallback.onComplete later switches the spinner off.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class OutsourceStoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final productionOutsourceStoreListDetailFragment fragment;

  OutsourceStoreRefreshListener(final productionOutsourceStoreListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    this.fragment.resetFilters();
  }
}
