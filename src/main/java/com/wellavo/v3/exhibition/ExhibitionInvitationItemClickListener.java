/*
 * Handles a tap on an invitation row by asking the fragment to mark that row's bean as visited.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.model.ExhibitionInvitation;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionInvitationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ExhibitionInvitationFragment fragment;

    ExhibitionInvitationItemClickListener(ExhibitionInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from fragment.adapter rather than the adapter argument, and the cast assumes that
        // adapter holds InvitationBean items.
        ExhibitionInvitation.InvitationBean invitationBean = fragment.adapter.getData().get(position);
        fragment.toggleVisited(invitationBean);
    }
}
