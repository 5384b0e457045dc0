/*
 * When the user swipes to refresh, it only calls resetFilters on the fragment.
 */
package com.wellavo.v3.sale;

import android.support.v4.widget.SwipeRefreshLayout;

class SaleListDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SaleListDetailFragment fragment;

    SaleListDetailRefreshListener(SaleListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped in SaleListDetailCallback.onComplete, not here.
        this.fragment.resetFilters();
    }
}
