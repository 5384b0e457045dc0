/*
 * Answers the swipe-to-refresh gesture on the dump fragment's list by calling the fragment's
 * resetFilters, and does nothing else here.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StoredumpFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final storedumpListDetailFragment fragment;

    StoredumpFragmentRefreshListener(storedumpListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetFilters();
    }
}
