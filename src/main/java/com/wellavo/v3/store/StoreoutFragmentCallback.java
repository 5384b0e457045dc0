/*
 * Applies a page of StoreoutList results to StoreoutListDetailFragment's adapter, then turns off
 * the fragment's refresh spinner when the request completes.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreoutList;
import com.wellavo.network.ResultCallback;

class StoreoutFragmentCallback extends ResultCallback<StoreoutList> {

    final StoreoutListDetailFragment fragment;

    StoreoutFragmentCallback(StoreoutListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StoreoutList response) {
        // The data result replaces the adapter's rows when pageNo is 1 and is appended otherwise.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(response.getDataResult());
        } else {
            fragment.adapter.addData(response.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        // For example, pageNo 2 with pageCount 2 passes true to loadMoreEnd, and so does page 1 when
        // pageCount is 0.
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
