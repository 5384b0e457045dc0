/*
 * Fills the invitation fragment's list from a page of results and tells the adapter whether more
 * pages remain.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.ExhibitionInvitation;
import com.wellavo.network.ResultCallback;

class ExhibitionInvitationCallback extends ResultCallback<ExhibitionInvitation> {
    private final ExhibitionInvitationFragment fragment;

    ExhibitionInvitationCallback(ExhibitionInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ExhibitionInvitation exhibitionInvitation) {
        // Page 1 replaces the list and later pages append. For example, pageNo 1 calls setNewData,
        // while pageNo 3 calls addData.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(exhibitionInvitation.getRecords());
        } else {
            fragment.adapter.addData(exhibitionInvitation.getRecords());
        }

        fragment.adapter.loadMoreComplete();

        // With pageCount 3, reaching pageNo 3 ends load-more, so no further page requests fire; a
        // pageCount of 0 also ends it on page 1.
        if (fragment.pageNo >= exhibitionInvitation.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        fragment.updateEmptyView();
    }
}
