/*
 * Second invitation-screen click listener; it passes the clicked view to
 * ExhibitionInvitationActivity.onViewClicked, so both bound views share one handler. Rapid repeat
 * clicks are dropped by the debouncing base class.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionInvitationSecondClickListener extends DebouncingOnClickListener {
    private final ExhibitionInvitationActivity_ViewBinding binding;
    private final ExhibitionInvitationActivity activity;

    ExhibitionInvitationSecondClickListener(ExhibitionInvitationActivity_ViewBinding binding, ExhibitionInvitationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
