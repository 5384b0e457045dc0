/*
 * Builds the tag view for each participant on the contact detail screen. Only participants whose
 * changeable value is 1 get an enabled label with the "  x" marker. All others show a disabled
 * plain name. ParticipantDetailTagRemoveListener uses the same flag to decide whether a tap can
 * remove someone.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.model.Participants;

import java.util.List;

class ParticipantDetailTagAdapter extends TagAdapter<Participants.ParticipantBean> {

    private final PhoneContactDetailActivity activity;

    ParticipantDetailTagAdapter(PhoneContactDetailActivity activity, List<Participants.ParticipantBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Participants.ParticipantBean participant) {
        // attachToRoot is false, so the returned view is the item itself and the flow layout
        // attaches it.
        View view = activity.inflater.inflate(R.layout.item_contact_participant, parent, false);
        TextView tvParticipant = ButterKnife.findById(view, R.id.tv_participant);
        tvParticipant.setEnabled(participant.getChangeable() == 1);
        // Two spaces separate the name from the marker; a name "Li" that can be removed shows "Li
        // x".
        tvParticipant.setText(participant.getUserName() + ((participant.getChangeable() == 1) ? "  x" : ""));
        return view;
    }
}
