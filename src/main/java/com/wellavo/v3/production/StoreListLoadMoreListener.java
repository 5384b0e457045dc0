/*
 * Asks the store list fragment for the next page.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final productionProcessStoreListDetailFragment fragment;

    StoreListLoadMoreListener(productionProcessStoreListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before loadList so the request uses the new page; StoreListCallback compares
        // this value with the page count.
        fragment.pageNo++;
        fragment.loadData();
    }
}
