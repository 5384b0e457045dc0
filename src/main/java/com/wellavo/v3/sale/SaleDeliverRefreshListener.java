/*
 * Hands pull-to-refresh to fragment.resetFilters(). The spinner is switched off in
 * SaleDeliverListCallback.onComplete, not here.
 */
package com.wellavo.v3.sale;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 */
class SaleDeliverRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SaleDeliverListFragment fragment;

    SaleDeliverRefreshListener(SaleDeliverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetFilters();
    }
}
