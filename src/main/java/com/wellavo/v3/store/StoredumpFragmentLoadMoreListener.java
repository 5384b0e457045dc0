/*
 * Moves the dump fragment to the next page and asks it to load that page.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoredumpFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final storedumpListDetailFragment fragment;

    StoredumpFragmentLoadMoreListener(storedumpListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before loadData, so the load callback compares the new page, for example 2,
        // against pageCount.
        fragment.pageNo++;
        fragment.loadData();
    }
}
