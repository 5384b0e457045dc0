/*
 * Answers storecheckListDetailActivity's pull-to-refresh gesture only by calling resetFilter;
 * this listener resets neither the page number nor the data.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreCheckDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final storecheckListDetailActivity activity;

    StoreCheckDetailRefreshListener(storecheckListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.resetFilter();
    }
}
