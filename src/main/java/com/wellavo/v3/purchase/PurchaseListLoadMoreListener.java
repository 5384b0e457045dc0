/*
 * Loads the following page of purchase orders each time a() is called.
 */
package com.wellavo.v3.purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseListLoadMoreListener implements BaseQuickAdapter.f {
    final PurchaseListDetailFragment fragment;

    PurchaseListLoadMoreListener(PurchaseListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Incremented first, so loadPurchaseList reads the new page number.
        fragment.pageNo++;

        fragment.loadOrders();
    }
}
