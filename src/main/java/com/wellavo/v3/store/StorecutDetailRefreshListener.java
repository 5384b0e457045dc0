/*
 * Answers storecutListDetailActivity's pull-to-refresh only by calling resetFilter; no page
 * number or data is reset here.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StorecutDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final storecutListDetailActivity activity;

    StorecutDetailRefreshListener(storecutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.resetFilter();
    }
}
