/*
 * Handles the swipe-to-refresh gesture by calling the fragment's resetFilter. The list callback's
 * onComplete later stops the spinner.
 */
package com.wellavo.v3.sale;

import android.support.v4.widget.SwipeRefreshLayout;

class SaleReturnListDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SaleReturnListDetailFragment fragment;

    SaleReturnListDetailRefreshListener(SaleReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }
}
