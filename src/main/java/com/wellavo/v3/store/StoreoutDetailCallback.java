/*
 * Applies a page of StoreoutList results to StoreoutListDetailActivity's adapter, then turns off
 * the refresh spinner when the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreoutList;
import com.wellavo.network.ResultCallback;

class StoreoutDetailCallback extends ResultCallback<StoreoutList> {

    final StoreoutListDetailActivity activity;

    StoreoutDetailCallback(StoreoutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreoutList response) {
        // The data result replaces the adapter's rows when pageNo is 1 and is appended otherwise.
        if (activity.pageNo == 1) {
            activity.adapter.setNewData(response.getDataResult());
        } else {
            activity.adapter.addData(response.getDataResult());
        }
        activity.adapter.loadMoreComplete();
        // With pageNo 3 and pageCount 3 this passes true to loadMoreEnd; page 1 with a pageCount of 0 does
        // too.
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
        activity.sflStoreList.setRefreshing(false);
    }
}
