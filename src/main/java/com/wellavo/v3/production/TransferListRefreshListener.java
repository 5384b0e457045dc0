/*
 * Answers the swipe-to-refresh gesture by calling the fragment's resetFilters, so a pull goes
 * through that method rather than straight to loadList.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class TransferListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final productionProcessTransferListDetailFragment fragment;

    TransferListRefreshListener(productionProcessTransferListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
