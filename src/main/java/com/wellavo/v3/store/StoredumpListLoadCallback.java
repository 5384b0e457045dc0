/*
 * Applies one page of Storedump results to the dump list activity's adapter, and stops its refresh
 * spinner when the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Storedump;
import com.wellavo.network.ResultCallback;

class StoredumpListLoadCallback extends ResultCallback<Storedump> {
    final storedumpListDetailActivity activity;

    StoredumpListLoadCallback(storedumpListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Storedump data) {
        // Page 1 passes its result list to setNewData; later pages are appended. pageNo 4 against
        // pageCount 4 triggers loadMoreEnd(true), and an empty getData() list makes setEmptyView receive emptyView.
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
