/*
 * Swipe-to-refresh handler that calls OpportunityActivity.resetAndReload when the list is pulled
 * down.
 */
package com.wellavo.v3;

import android.support.v4.widget.SwipeRefreshLayout;

//刷新

class OpportunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final OpportunityActivity activity;

  OpportunityRefreshListener(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.resetAndReload();
  }
}
