/*
 * Answers a pull on the purchase list's SwipeRefreshLayout by calling the fragment's resetFilters
 * and doing nothing else.
 */
package com.wellavo.v3.purchase;

import android.support.v4.widget.SwipeRefreshLayout;

class PurchaseListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PurchaseListDetailFragment fragment;

    PurchaseListRefreshListener(PurchaseListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndRefresh();
    }
}
