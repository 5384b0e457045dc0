/*
 * Advances pageNo before calling loadData, so the request asks for the next page and the list
 * callback compares that page with the page count.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProductionMaterialListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{
    private final productionMaterialListDetailFragment fragment;

    ProductionMaterialListLoadMoreListener(productionMaterialListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadData();
    }
}
