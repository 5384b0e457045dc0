/*
 * On the detail screen, tapping a removable participant sends a removal request through
 * submitParticipants with a one-item list. This class does not edit the local list.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;

class ParticipantDetailTagRemoveListener implements TagFlowLayout.OnTagClickListener {

    private final PhoneContactDetailActivity activity;

    ParticipantDetailTagRemoveListener(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (position >= activity.participants.size())
            return false;
        // A participant marked 0 is left alone and the tap is reported as not handled.
        if (activity.participants.get(position).getChangeable() == 0)
            return false;
        // The shared selection list is cleared first, so only the tapped participant is sent.
        activity.selectedParticipants.clear();
        activity.selectedParticipants.add(activity.participants.get(position));
        // The 0 argument passes through to submitParticipants, where its meaning is decided.
        activity.updateParticipants(activity.selectedParticipants,0);
        return true;
    }
}
