/*
 * Applies one page of receipt orders to the fragment's adapter according to the fragment's current
 * pageNo, then clears the refresh spinner when the request completes.
 */
package com.wellavo.v3.finance;

import com.wellavo.model.ReceiptList;
import com.wellavo.network.ResultCallback;

class ReceiptListObserver extends ResultCallback<ReceiptList> {

    final ReceiptListFragment fragment;

    ReceiptListObserver(ReceiptListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ReceiptList result) {
        // Page 1 replaces the list through setNewData; later pages append their orders.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(result.getReceiptOrders());
        } else {
            fragment.adapter.addData(result.getReceiptOrders());
        }
        fragment.adapter.loadMoreComplete();
        // 判断是否加载完成完成
        if (fragment.pageNo >= result.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        // If getData() holds no rows after this page, emptyView is passed to setEmptyView.
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        // The base class runs its completion handling before the spinner is cleared.
        super.onComplete();
        fragment.sflSaleList.setRefreshing(false);
    }
}
