/*
 * Each call to onLoadMoreRequested() raises pageNo before calling loadList, so a fragment on page 1 asks for page 2.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TransferListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final productionProcessTransferListDetailFragment fragment;

    TransferListLoadMoreListener(productionProcessTransferListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadData();
    }
}
