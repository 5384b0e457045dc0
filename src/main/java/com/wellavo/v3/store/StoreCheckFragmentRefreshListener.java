/*
 * A pull-to-refresh on storecheckListDetailFragment is handed to the fragment's refreshList; this
 * listener itself changes no paging state.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoreCheckFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final storecheckListDetailFragment fragment;

    StoreCheckFragmentRefreshListener(storecheckListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }
}
