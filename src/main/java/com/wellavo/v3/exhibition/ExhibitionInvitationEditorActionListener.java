/*
 * Runs a search over every invitation page when the keyboard's search action fires. Each fragment
 * held by the activity's pager adapter reloads with the current search text.
 */
package com.wellavo.v3.exhibition;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ExhibitionInvitationEditorActionListener implements TextView.OnEditorActionListener {
    private final ExhibitionInvitationActivity activity;

    ExhibitionInvitationEditorActionListener(ExhibitionInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView text, int actionId, KeyEvent event) {
        // Any other action, or a pager adapter not yet created, returns false so the editor keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && activity.pagerAdapter != null) {
            for (Object item : activity.pagerAdapter.getFragments()) {
                // The cast assumes the adapter holds only ExhibitionInvitationFragment instances;
                // any other item would throw ClassCastException.
                ExhibitionInvitationFragment invitationFragment = (ExhibitionInvitationFragment) item;
                invitationFragment.loadData(activity.getTextString(activity.etSearch), true);
            }
            return true;
        }
        return false;
    }
}
