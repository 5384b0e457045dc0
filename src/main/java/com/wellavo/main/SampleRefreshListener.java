/*
 * Passes a swipe-to-refresh gesture on the sample list to SampleListFragment.reset. The listener
 * keeps no state apart from the fragment reference.
 */
package com.wellavo.main;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新监听
 */
class SampleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final SampleListFragment host;

        SampleRefreshListener(SampleListFragment host) {
            this.host = host;
        }

        @Override
        public void onRefresh() {
            host.resetFilters();
        }
    }
