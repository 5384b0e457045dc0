/*
 * Applies one page of payment orders to the fragment's adapter according to the fragment's current
 * pageNo, then clears the refresh spinner when the request completes.
 */
package com.wellavo.v3.finance;

import com.wellavo.model.ReceiptPayList;
import com.wellavo.network.ResultCallback;

class PaymentListObserver extends ResultCallback<ReceiptPayList> {

    final PaymentListFragment fragment;

    PaymentListObserver(PaymentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ReceiptPayList result) {
        // Page 1 replaces the list through setNewData; later pages append their orders.
        if (fragment.pageNo == 1) {
            fragment.orderAdapter.setNewData(result.getPayOrders());
        } else {
            fragment.orderAdapter.addData(result.getPayOrders());
        }
        fragment.orderAdapter.loadMoreComplete();
        // 判断是否加载完成完成
        if (fragment.pageNo >= result.getPageCount()) {
            fragment.orderAdapter.loadMoreEnd(true);
        }
        // If getData() holds no rows after this page, emptyView is passed to setEmptyView.
        if (fragment.orderAdapter.getData().size() == 0) {
            fragment.orderAdapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        // The base class runs its completion handling before the spinner is cleared.
        super.onComplete();
        fragment.sflSaleList.setRefreshing(false);
    }

}
