/*
 * Advances to the next page before loading, so SaleDeliverListCallback sees a pageNo above 1 and
 * handles the response as an extra page.
 */
package com.wellavo.v3.sale;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载更多
 */
class SaleDeliverLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SaleDeliverListFragment fragment;

    SaleDeliverLoadMoreListener(SaleDeliverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadDeliverList();
    }
}
