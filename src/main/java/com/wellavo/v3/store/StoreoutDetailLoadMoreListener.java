/*
 * Requests the next page when the list reaches its end: pageNo is raised first, so that after page
 * 1 loadData asks for page 2.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreoutDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final StoreoutListDetailActivity activity;

    StoreoutDetailLoadMoreListener(StoreoutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNo++;
        activity.loadData();
    }
}
