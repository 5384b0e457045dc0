/*
 * Applies a page of StoreCheck results to storecheckListDetailActivity's adapter, then turns off
 * the refresh spinner when the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreCheck;
import com.wellavo.network.ResultCallback;

class StoreCheckDetailCallback extends ResultCallback<StoreCheck> {

    final storecheckListDetailActivity activity;

    StoreCheckDetailCallback(storecheckListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreCheck response) {
        // Page 1 replaces the adapter's data; later pages are appended to it.
        if (activity.pageNo == 1) {
            activity.adapter.setNewData(response.getDataResult());
        } else {
            activity.adapter.addData(response.getDataResult());
        }
        activity.adapter.loadMoreComplete();
        // With pageNo 4 and pageCount 4 this passes true to loadMoreEnd; page 1 with pageCount 0 does too.
        if (activity.pageNo >= response.getPageCount()) {
            activity.adapter.loadMoreEnd(true);
        }
        if (activity.adapter.getData().size() == 0) {
            activity.adapter.setEmptyView(activity.emptyView);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Completion skips the spinner when sflStoreList is null instead of calling setRefreshing
        // on a missing layout.
        if (activity.sflStoreList != null) {
            activity.sflStoreList.setRefreshing(false);
        }
    }
}
