/*
 * Moves to the next page and loads it when more sale orders are requested.
 */
package com.wellavo.v3.sale;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SaleListDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SaleListDetailFragment fragment;

    SaleListDetailLoadMoreListener(SaleListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo must go up before loadData runs, so that SaleListDetailCallback does not treat
        // the result as page 1.
        this.fragment.pageNo++;
        this.fragment.loadSaleList();
    }
}
