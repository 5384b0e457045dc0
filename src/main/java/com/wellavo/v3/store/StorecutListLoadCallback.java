/*
 * Applies one page of Storecut results to the list activity's adapter, and stops the activity's
 * swipe-refresh spinner once the request finishes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Storecut;
import com.wellavo.network.ResultCallback;

class StorecutListLoadCallback extends ResultCallback<Storecut> {
    final storecutListDetailActivity activity;

    StorecutListLoadCallback(storecutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Storecut data) {
        // Page 1 hands its result list to setNewData; later pages are appended. With pageNo 3 and
        // pageCount 3 the next check passes and loadMoreEnd(true) runs, and an empty getData() list brings in
        // emptyView.
        if (activity.pageNo == 1) {
            activity.adapter.setNewData(data.getDataResult());
        } else {
            activity.adapter.addData(data.getDataResult());
        }
        activity.adapter.loadMoreComplete();
        if (activity.pageNo >= data.getPageCount()) {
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
