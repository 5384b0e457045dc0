/*
 * Builds the tag view for each participant in the add screen's flow layout. Participants whose
 * changeable value is 1 get an enabled label with a trailing "  x" marker. All others get a
 * disabled, plain name. ParticipantTagRemoveListener checks the same flag before it removes a
 * participant.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.model.Participants;

import java.util.List;

class ParticipantTagAdapter extends TagAdapter<Participants.ParticipantBean> {

    private final PhoneContactAddActivity activity;

    ParticipantTagAdapter(PhoneContactAddActivity activity, List<Participants.ParticipantBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Participants.ParticipantBean participant) {
        // Inflating with attachToRoot false returns the item view alone, so the flow layout can
        // add it itself.
        View view = activity.inflater.inflate(R.layout.item_contact_participant, parent, false);
        TextView tvParticipant = ButterKnife.findById(view, R.id.tv_participant);
        // Only a changeable value of exactly 1 enables the label, so the tap handler's 0 check and
        // this check agree for the values 0 and 1.
        tvParticipant.setEnabled(participant.getChangeable() == 1);
        tvParticipant.setText(participant.getUserName() + ((participant.getChangeable() == 1) ? "  x" : ""));
        return view;
    }
}
