/*
 * Applies one page of Storedump results to the dump fragment's adapter, and stops the fragment's
 * refresh spinner once the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Storedump;
import com.wellavo.network.ResultCallback;

class StoredumpFragmentLoadCallback extends ResultCallback<Storedump> {
    final storedumpListDetailFragment fragment;

    StoredumpFragmentLoadCallback(storedumpListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Storedump data) {
        // Page 1 passes its results to setNewData; later pages are added to them through addData. Page 5 of 5 satisfies the next check and calls
        // loadMoreEnd(true), and an empty getData() list makes setEmptyView get emptyView.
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
