/*
 * Pull-to-refresh on the store list fragment runs resetFilters; StoreListCallback.onComplete later
 * turns the refreshing indicator off.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final productionProcessStoreListDetailFragment fragment;

    StoreListRefreshListener(productionProcessStoreListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndRefresh();
    }
}
