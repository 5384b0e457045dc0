/*
 * Applies a loaded page of sale orders to the fragment's adapter according to the current pageNo,
 * and turns off the swipe refresh indicator once the request completes.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.SaleList;
import com.wellavo.network.ResultCallback;

class SaleListDetailCallback extends ResultCallback<SaleList> {
    final SaleListDetailFragment fragment;

    SaleListDetailCallback(SaleListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SaleList saleList) {
        // The fetched orders are passed to setNewData on the first page and appended on later ones.
        if (this.fragment.pageNo == 1) {
            this.fragment.saleAdapter.setNewData(saleList.getSellOrders());
        } else {
            this.fragment.saleAdapter.addData(saleList.getSellOrders());
        }
        this.fragment.saleAdapter.loadMoreComplete();
        // With pageCount 3, page 3 makes this true; a pageCount of 0 makes it true already on page
        // 1.
        if (this.fragment.pageNo >= saleList.getPageCount()) {
            this.fragment.saleAdapter.loadMoreEnd(true);
        }
        if (this.fragment.saleAdapter.getData().size() == 0) {
            this.fragment.saleAdapter.setEmptyView(this.fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.fragment.sflSaleList.setRefreshing(false);
    }
}
