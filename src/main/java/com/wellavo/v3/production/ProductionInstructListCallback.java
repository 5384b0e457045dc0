/*
 * Applies one page of outsource list results to the fragment's adapter, using pageNo to tell page
 * 1 apart from later pages. It always stops the refresh spinner in onComplete.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;

class ProductionInstructListCallback extends ResultCallback<ProductionOutsourcelList> {
    final productionOutsourceListDetailUnfinishedFragment fragment;

    ProductionInstructListCallback(productionOutsourceListDetailUnfinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ProductionOutsourcelList result) {
        // Page 1 passes its data to adapter.setNewData; later pages are appended.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(result.getDataResult());
        } else {
            fragment.adapter.addData(result.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        // loadMoreEnd(true) is called once pageNo reaches the page count, e.g. on page 3 of 3, and not
        // before.
        if (fragment.pageNo >= result.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        // emptyView is set through setEmptyView only when the adapter's getData() list is still empty after this
        // page.
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        // The base onComplete runs first, then refreshing ends whether or not the request
        // succeeded.
        super.onComplete();
        fragment.sflProductionInstructList.setRefreshing(false);
    }
}
