/*
 * Handles the list's load-more request by raising the fragment's pageNo by one and calling
 * loadData, which fetches the next page.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProductionInstructLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final productionOutsourceListDetailFragment fragment;

    ProductionInstructLoadMoreListener(productionOutsourceListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo ++;
        fragment.loadInstructList();
    }
}
