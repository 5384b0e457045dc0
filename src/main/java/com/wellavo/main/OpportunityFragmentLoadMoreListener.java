/*
 * Requests the next page of OpportunityFragment's list when the adapter asks for more.
 */
package com.wellavo.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OpportunityFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OpportunityFragment fragment;

    OpportunityFragmentLoadMoreListener(OpportunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before loadData, so the list callback sees a page above 1 and appends.
        fragment.pageNo++;
        fragment.loadData();
    }
}
