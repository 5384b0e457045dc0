/*
 * Answers the swipe-to-refresh gesture on the dump list activity by calling its resetFilters,
 * and does nothing else here.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoredumpListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final storedumpListDetailActivity activity;

    StoredumpListRefreshListener(storedumpListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.resetFilters();
    }
}
