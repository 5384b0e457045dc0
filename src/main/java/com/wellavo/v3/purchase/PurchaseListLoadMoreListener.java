/*
 * Loads the following page of purchase orders each time onLoadMoreRequested() is called.
 */
package com.wellavo.v3.purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PurchaseListDetailFragment fragment;

    PurchaseListLoadMoreListener(PurchaseListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented first, so loadPurchaseList reads the new page number.
        fragment.pageNo++;

        fragment.loadOrders();
    }
}
