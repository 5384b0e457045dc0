/*
 * Requests the next page when storecutListDetailActivity's list reaches its end: pageNo is raised
 * first, so loadData asks for page 2 after page 1.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StorecutDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final storecutListDetailActivity activity;

    StorecutDetailLoadMoreListener(storecutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNo++;
        activity.loadData();
    }
}
