/*
 * Applies one page of production instruct results to the fragment's adapter and stops the refresh
 * spinner when the request completes.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionInstructList;
import com.wellavo.network.ResultCallback;

class InstructListCallback extends ResultCallback<ProductionInstructList> {
    final productionInstructListDetailFragment fragment;
    InstructListCallback(productionInstructListDetailFragment fragment)  {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ProductionInstructList tProductionInstructList) {
        // When pageNo is 1 the result list replaces the data through adapter.setNewData; later pages
        // are appended.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(tProductionInstructList.getDataResult());
        } else {
            fragment.adapter.addData(tProductionInstructList.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        // For example, with getPageCount() 3 and pageNo 3, adapter.loadMoreEnd(true) is called. An empty
        // result with page count 0 also triggers it, since 1 >= 0.
        if (fragment.pageNo >= tProductionInstructList.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        // When adapter.getData() has no items, adapter.setEmptyView receives the fragment's emptyView.
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }
    @Override
    public void onComplete() {
        // The base handler runs first, then the SwipeRefreshLayout spinner is stopped.
        super.onComplete();
        fragment.sflProductionInstructList.setRefreshing(false);
    }
}
