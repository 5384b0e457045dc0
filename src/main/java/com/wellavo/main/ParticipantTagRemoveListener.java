/*
 * Removes a tapped participant from the add screen's local list and redraws the tags; no request
 * is sent from here.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;

class ParticipantTagRemoveListener implements TagFlowLayout.OnTagClickListener {

    private final PhoneContactAddActivity activity;

    ParticipantTagRemoveListener(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (position > activity.participants.size())
            return false;
        // Participants marked 0 cannot be removed; returning false reports the tap as not handled.
        if (activity.participants.get(position).getChangeable() == 0)
            return false;
        activity.participants.remove(position);
        // The adapter shares the activity's participants list, so the views must be told the list
        // has changed.
        activity.participantAdapter.notifyChanged();
        return true;
    }
}
