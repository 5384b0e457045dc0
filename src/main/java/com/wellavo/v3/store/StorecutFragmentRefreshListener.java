/*
 * Answers the swipe-to-refresh gesture on the Storecut fragment's list by calling the fragment's
 * resetFilters, and does nothing else.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;

class StorecutFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final storecutListDetailFragment fragment;

    StorecutFragmentRefreshListener(storecutListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetFilters();
    }
}
