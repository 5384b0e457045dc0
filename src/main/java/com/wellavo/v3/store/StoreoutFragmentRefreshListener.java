/*
 * A pull-to-refresh on StoreoutListDetailFragment is handed to the fragment's resetAndRefresh; this
 * listener changes no paging state itself.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreoutFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final StoreoutListDetailFragment fragment;

    StoreoutFragmentRefreshListener(StoreoutListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndRefresh();
    }
}
