/*
 * When onLoadMoreRequested() fires, it moves the fragment to the next page and requests it.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InstructListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final productionInstructListDetailFragment fragment;

    InstructListLoadMoreListener(productionInstructListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is incremented before loadInstructs, so InstructListCallback compares the page
        // just requested against the page count.
        fragment.pageNo++;
        fragment.loadInstructList();
    }
}
