/*
 * Handles a purchase-list page result for PurchaseListDetailFragment: the first page's orders go
 * to adapter.setNewData and later pages' to addData, the last page triggers loadMoreEnd(true), and onComplete turns the refresh indicator off.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.PurchaseList;
import com.wellavo.network.ResultCallback;

class PurchaseListCallback extends ResultCallback<PurchaseList> {
    final PurchaseListDetailFragment fragment;

    PurchaseListCallback(PurchaseListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PurchaseList datas) {
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(datas.getPurchaseOrders());
        } else {
            fragment.adapter.addData(datas.getPurchaseOrders());
        }
        fragment.adapter.loadMoreComplete();
        // With pageNo 3 and pageCount 3 the check holds and loadMoreEnd(true) runs; pageNo 2 of 3 skips it.
        if (fragment.pageNo >= datas.getPageCount())
            fragment.adapter.loadMoreEnd(true);
        if (fragment.adapter.getData().size() == 0)
            fragment.adapter.setEmptyView(fragment.emptyView);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.sflSaleList.setRefreshing(false);
    }
}
