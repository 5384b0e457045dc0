/*
 * Applies a page of StoreCheck results to storecheckListDetailFragment's adapter, then turns off
 * the fragment's refresh spinner when the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreCheck;
import com.wellavo.network.ResultCallback;

class StoreCheckFragmentCallback extends ResultCallback<StoreCheck> {

    final storecheckListDetailFragment fragment;

    StoreCheckFragmentCallback(storecheckListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StoreCheck response) {
        // The data result replaces the adapter's data when pageNo is 1 and is appended on later pages.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(response.getDataResult());
        } else {
            fragment.adapter.addData(response.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        // For example, pageNo 2 with pageCount 2 passes true to loadMoreEnd, as does page 1 when pageCount
        // is 0.
        if (fragment.pageNo >= response.getPageCount()) {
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
