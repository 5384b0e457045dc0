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
            fragment.adapter.b(result.getDataResult());
        } else {
            fragment.adapter.a(result.getDataResult());
        }
        fragment.adapter.r();
        // all pages loaded
        if (fragment.pageNo >= result.getPageCount()) {
            fragment.adapter.g(true);
        }
        if (fragment.adapter.u().size() == 0) fragment.adapter.h(fragment.emptyView);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.sflProductionInstructList.setRefreshing(false);
    }
}
