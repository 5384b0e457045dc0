/*
 * Asks for the next page by raising the fragment's shared pageNo and calling loadCheckins;
 * ExhibitionCheckinLoadCallback later reads that same pageNo to decide how to apply the reply.
 */
package com.wellavo.v3.exhibition;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionCheckinLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ExhibitionCheckinFragment fragment;

    ExhibitionCheckinLoadMoreListener(ExhibitionCheckinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo = fragment.pageNo + 1;
        fragment.loadCheckins();
    }
}
