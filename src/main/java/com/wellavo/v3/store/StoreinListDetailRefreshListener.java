/*
 * Answers a pull-to-refresh on the stock-in list only by calling the activity's resetFilters.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreinListDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final StoreinListDetailActivity activity;

  StoreinListDetailRefreshListener(StoreinListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.resetFilters();
  }
}
