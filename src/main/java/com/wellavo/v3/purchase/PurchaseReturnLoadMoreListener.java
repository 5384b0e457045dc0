/*
 * Each call to onLoadMoreRequested() increments the fragment's shared pageNo and then calls loadList. The list
 * callback compares that same pageNo with the server's page count.
 */
package com.wellavo.v3.purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseReturnLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final PurchaseReturnListDetailFragment fragment;
    PurchaseReturnLoadMoreListener(PurchaseReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadPurchaseReturns();
    }
}
