/*
 * Loads the next page of invitations with the keyword already in use.
 */
package com.wellavo.v3.exhibition;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionInvitationLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final ExhibitionInvitationFragment fragment;

    ExhibitionInvitationLoadMoreListener(ExhibitionInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before loading, so the result callback sees a page above 1 and appends
        // instead of replacing.
        fragment.pageNo++;
        fragment.loadData(fragment.keyword, false);
    }
}
