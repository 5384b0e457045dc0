/*
 * Passes a swipe-to-refresh gesture on the material list to the fragment's refresh method.
 * ProductionMaterialListCallback.onComplete is the code that clears the refreshing state.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class ProductionMaterialListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final productionMaterialListDetailFragment fragment;

    ProductionMaterialListRefreshListener(productionMaterialListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
