/*
 * Requests the next page of remarks. pageNum is raised before loadRemarks, and RemarkListCallback
 * compares it with the page count.
 */
package com.wellavo.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final SampleDetailRemarkFragment fragment;

    RemarkLoadMoreListener(SampleDetailRemarkFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadRemarks();
    }
}
