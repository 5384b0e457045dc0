/*
 * Fetches the next page on load-more. pageNo is raised before loadList, so both the request and
 * the list callback see the new page number.
 */
package com.wellavo.v3.sale;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SaleReturnListDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SaleReturnListDetailFragment fragment;

    SaleReturnListDetailLoadMoreListener(SaleReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadSaleReturns();
    }
}
