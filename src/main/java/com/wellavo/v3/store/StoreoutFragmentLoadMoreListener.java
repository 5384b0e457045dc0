/*
 * Requests the next page when the fragment's list hits its end: pageNo goes up before loadData
 * runs, so page 1 is followed by page 2.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreoutFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final StoreoutListDetailFragment fragment;

    StoreoutFragmentLoadMoreListener(StoreoutListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadData();
    }
}
