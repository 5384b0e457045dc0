/*
 * Requests the next page when storecheckListDetailActivity's list reaches its end: pageNo is
 * raised before loadData, so page 1 is followed by page 2.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreCheckDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final storecheckListDetailActivity activity;

    StoreCheckDetailLoadMoreListener(storecheckListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNo++;
        activity.loadData();
    }
}
