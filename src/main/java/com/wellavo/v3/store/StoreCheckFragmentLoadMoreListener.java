/*
 * Requests the next page when storecheckListDetailFragment's list hits its end: pageNo goes up
 * before loadData, so page 1 leads to page 2.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreCheckFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final storecheckListDetailFragment fragment;

    StoreCheckFragmentLoadMoreListener(storecheckListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadData();
    }
}
