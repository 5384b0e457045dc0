/*
 * Click listener that hands each accepted click, with its view, to
 * ExhibitionInvitationActivity.onViewClicked, which branches on the view. The debouncing base
 * class drops rapid repeat clicks.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionInvitationFirstClickListener extends DebouncingOnClickListener {
    private final ExhibitionInvitationActivity_ViewBinding binding;
    private final ExhibitionInvitationActivity activity;

    ExhibitionInvitationFirstClickListener(ExhibitionInvitationActivity_ViewBinding binding, ExhibitionInvitationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
