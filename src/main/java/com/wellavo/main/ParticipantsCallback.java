/*
 * Adds the participants from the response to the activity's list when no contact detail was passed
 * in, then refreshes the tag views.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.Participants;

class ParticipantsCallback extends ResultCallback<Participants> {

    private final PhoneContactAddActivity activity;

    ParticipantsCallback(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Participants result) {
        // When a contact detail is present, the response is ignored and the participant list is
        // left as it is.
        if (activity.contactDetail == null) {
            activity.participants.addAll(result.getParticipants());
            activity.participantAdapter.notifyChanged();
        }
    }


}
