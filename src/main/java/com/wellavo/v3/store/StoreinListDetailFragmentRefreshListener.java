/*
 * Answers pull-to-refresh in the fragment by calling resetFilters.
 * StoreinListDetailFragmentCallback.onComplete is where setRefreshing(false) is called.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreinListDetailFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final StoreinListDetailFragment fragment;

  StoreinListDetailFragmentRefreshListener(StoreinListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
