/*
 * Passes each swipe-to-refresh gesture on to OpportunityV2Activity.refresh and keeps no state of
 * its own.
 */
package com.wellavo.v2;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OpportunityV2Activity activity;

    RefreshListener(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
