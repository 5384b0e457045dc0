/*
 * Applies one loaded page of sale returns to the fragment's adapter and stops the swipe-refresh
 * spinner once the request completes.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.SaleReturnList;
import com.wellavo.network.ResultCallback;

class SaleReturnListDetailListCallback extends ResultCallback<SaleReturnList> {

    final SaleReturnListDetailFragment fragment;

    SaleReturnListDetailListCallback(SaleReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SaleReturnList data) {
        // Results from page 1 are passed to adapter.setNewData; later pages are appended.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(data.getSellOrderReturns());
        } else {
            fragment.adapter.addData(data.getSellOrderReturns());
        }
        fragment.adapter.loadMoreComplete();
        // The >= test also covers a reported page count of 0; for example, pageNo 1 with pageCount
        // 0 still calls loadMoreEnd(true).
        if (fragment.pageNo >= data.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.sflSaleList.setRefreshing(false);
    }
}
