/*
 * Moves the Storecut fragment to the next page and asks it to load that page.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StorecutFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final storecutListDetailFragment fragment;

    StorecutFragmentLoadMoreListener(storecutListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number rises before loadData runs, so the request and its callback both see the
        // new page; for example, 1 becomes 2.
        fragment.pageNo++;
        fragment.loadData();
    }
}
