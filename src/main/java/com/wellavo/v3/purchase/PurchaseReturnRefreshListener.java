/*
 * Handles the swipe-to-refresh gesture by calling the fragment's resetSearch. The spinner is
 * stopped later, in the list callback's onComplete.
 */
package com.wellavo.v3.purchase;

import android.support.v4.widget.SwipeRefreshLayout;

class PurchaseReturnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PurchaseReturnListDetailFragment fragment;
    PurchaseReturnRefreshListener(PurchaseReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetFilters();
    }
}
