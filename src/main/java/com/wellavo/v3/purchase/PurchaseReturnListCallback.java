/*
 * Applies one response of return orders to the fragment's adapter, decides whether paging has
 * ended, and stops the refresh spinner.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.PurchaseReturnList;
import com.wellavo.network.ResultCallback;

class PurchaseReturnListCallback extends ResultCallback<PurchaseReturnList> {

    final PurchaseReturnListDetailFragment fragment;

    PurchaseReturnListCallback(PurchaseReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PurchaseReturnList purchaseReturnList) {
        //获取采购退货单列表成功
        if (fragment.pageNo == 1) {
            // Page 1's orders replace the data through adapter.setNewData; later pages are appended.
            fragment.adapter.setNewData(purchaseReturnList.getReturnOrders());
        } else {
            fragment.adapter.addData(purchaseReturnList.getReturnOrders());
        }
        fragment.adapter.loadMoreComplete();
        // Once pageNo reaches the page count, adapter.loadMoreEnd(true) is called; for example, pageNo 3
        // with pageCount 3 triggers it.
        if (fragment.pageNo >= purchaseReturnList.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        // emptyView is passed to adapter.setEmptyView only when adapter.getData() returns no items.
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Clears the spinner that a swipe refresh started.
        fragment.sflSaleList.setRefreshing(false);
    }
}
