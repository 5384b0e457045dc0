/*
 * Handles a loaded page of store records for the list fragment and chooses adapter calls by page
 * number and record count. It turns off the refresh indicator when the request ends.
 */
package com.wellavo.v3.production;

import com.wellavo.model.productionProcessStoreList;
import com.wellavo.network.ResultCallback;

class StoreListCallback extends ResultCallback<productionProcessStoreList> {
    final productionProcessStoreListDetailFragment fragment;

    StoreListCallback(productionProcessStoreListDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(productionProcessStoreList result) {
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(result.getDataResult());
        } else {
            fragment.adapter.addData(result.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        // all pages loaded
        if (fragment.pageNo >= result.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        if (fragment.adapter.getData().size() == 0) fragment.adapter.setEmptyView(fragment.emptyView);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.sflProductionInstructList.setRefreshing(false);
    }
}
