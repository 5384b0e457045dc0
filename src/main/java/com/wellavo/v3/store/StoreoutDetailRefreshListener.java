/*
 * Answers StoreoutListDetailActivity's pull-to-refresh gesture only by calling resetFilter;
 * no page number or data is reset here.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreoutDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final StoreoutListDetailActivity activity;

    StoreoutDetailRefreshListener(StoreoutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.resetFilter();
    }
}
