/*
 * Connects the swipe-to-refresh gesture to the opportunity fragment. Each pull calls refresh on
 * that fragment.
 */
package com.wellavo.v2;

import android.support.v4.widget.SwipeRefreshLayout;

class OpportunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OpportunityV2Fragment fragment;

    OpportunityRefreshListener(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This runs once each time the user pulls to refresh.
     */
    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
