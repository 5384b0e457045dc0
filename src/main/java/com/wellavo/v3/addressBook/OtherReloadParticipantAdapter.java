/*
 * Provides participant tag views after a reload of the other-contact detail. It inflates
 * item_contact_participant through the activity reached from OtherDetailReloadCallback and shows
 * each participant's user name.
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

class OtherReloadParticipantAdapter extends TagAdapter<ParticipantBean> {
    private final OtherDetailReloadCallback parent;

    OtherReloadParticipantAdapter(OtherDetailReloadCallback parent, List datas) {
        super(datas);
        this.parent = parent;
    }

    @Override
    public View getView(FlowLayout parent, int position, ParticipantBean o) {
        // parent here is the FlowLayout argument; this.parent is the callback. With attachToRoot
        // false the flow layout attaches the returned view.
        View view = this.parent.activity.inflater.inflate(R.layout.item_contact_participant, parent, false);
        ((TextView) ButterKnife.findById(view, R.id.tv_participant)).setText(o.getUserName());
        return view;
    }

}
