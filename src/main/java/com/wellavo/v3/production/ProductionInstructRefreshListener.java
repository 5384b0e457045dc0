/*
 * On a pull-to-refresh, calls the fragment's resetFilters; the spinner is stopped later by
 * ProductionInstructListCallback's onComplete.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class ProductionInstructRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final productionOutsourceListDetailFragment fragment;

    ProductionInstructRefreshListener(productionOutsourceListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetFilters();
    }
}
