/*
 * Handles swipe-to-refresh on the completion list by calling resetFilter.
 * CompleteListCallback.onComplete later switches the spinner off.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class CompleteListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final productionProcessCompleteListDetailFragment fragment;

  CompleteListRefreshListener(final productionProcessCompleteListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
      this.fragment.resetFilters();
  }
}
