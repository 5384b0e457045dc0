/*
 * Creates participant tag views for the other-contact detail screen. It inflates
 * item_contact_participant through the activity held by the owning OtherDetailLoadCallback and
 * labels each tag with the user name.
 */
package com.wellavo.v3.addressBook;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.main.R;
import com.wellavo.model.Participants.ParticipantBean;

import java.util.List;

class OtherParticipantAdapter extends TagAdapter<ParticipantBean> {
    private final OtherDetailLoadCallback parent;

    OtherParticipantAdapter(OtherDetailLoadCallback parent, List datas) {
        super(datas);
        this.parent = parent;
    }

    @Override
    public View getView(FlowLayout parent, int position, ParticipantBean o) {
        // The argument parent is the FlowLayout, which shadows the callback field this.parent.
        // Passing false means the view is returned unattached for the flow layout to add.
        View view = this.parent.activity.inflater.inflate(R.layout.item_contact_participant, parent, false);
        ((TextView) ButterKnife.findById(view, R.id.tv_participant)).setText(o.getUserName());
        return view;
    }
}
