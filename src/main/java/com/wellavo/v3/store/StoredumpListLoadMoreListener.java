/*
 * Moves the dump list activity to the next page and asks it to load that page.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoredumpListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final storedumpListDetailActivity activity;

    StoredumpListLoadMoreListener(storedumpListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number rises before loadData runs, so page 2 is requested after page 1.
        activity.pageNo++;
        activity.loadData();
    }
}
