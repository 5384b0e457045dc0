/*
 * Each call to a() raises pageNo before calling loadList, so a fragment on page 1 asks for page 2.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TransferListLoadMoreListener implements BaseQuickAdapter.f {
    final productionProcessTransferListDetailFragment fragment;

    TransferListLoadMoreListener(productionProcessTransferListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.pageNo++;
        fragment.loadData();
    }
}
