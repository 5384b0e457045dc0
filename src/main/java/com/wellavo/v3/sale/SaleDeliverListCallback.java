/*
 * Applies one page of the delivery list response, branching on fragment.pageNo. Page 1 goes
 * through adapter.setNewData, and later pages through loadMoreComplete and then addData. The swipe indicator is stopped when the
 * request completes.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.SaleDeliverList;
import com.wellavo.network.ResultCallback;

/**
 * 销售发货列表接口回调处理
 */
class SaleDeliverListCallback extends ResultCallback<SaleDeliverList> {
    final SaleDeliverListFragment fragment;

    SaleDeliverListCallback(SaleDeliverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SaleDeliverList data) {
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(data.getSellOrderDelivers());
        } else {
            fragment.adapter.loadMoreComplete();
            fragment.adapter.addData(data.getSellOrderDelivers());
        }

        // Reaching the last page calls loadMoreEnd(true), for example pageNo 3 with pageCount 3; a pageNo
        // beyond pageCount does too.
        if (fragment.pageNo >= data.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }

        // setEmptyView(emptyView) is called only when getData() has size zero after this page.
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
