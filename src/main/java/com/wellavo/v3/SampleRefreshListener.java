/*
 * Connects the swipe-to-refresh gesture to SampleActivity.reload, so every pull triggers a reload
 * and nothing else happens here.
 */
package com.wellavo.v3;

import android.support.v4.widget.SwipeRefreshLayout;

class SampleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SampleActivity activity;

    SampleRefreshListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshList();
    }
}
