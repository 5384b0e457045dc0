/*
 * Applies one page of Storecut results to the fragment's adapter, and stops the fragment's refresh
 * spinner when the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Storecut;
import com.wellavo.network.ResultCallback;

class StorecutFragmentLoadCallback extends ResultCallback<Storecut> {
    final storecutListDetailFragment fragment;

    StorecutFragmentLoadCallback(storecutListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Storecut data) {
        // The result list reaches setNewData on page 1 and addData on later pages. loadMoreEnd(true) follows once pageNo reaches pageCount,
        // say page 2 of 2, and setEmptyView receives emptyView when getData() holds nothing.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(data.getDataResult());
        } else {
            fragment.adapter.addData(data.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        if (fragment.pageNo >= data.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.sflStoreList.setRefreshing(false);
    }
}
