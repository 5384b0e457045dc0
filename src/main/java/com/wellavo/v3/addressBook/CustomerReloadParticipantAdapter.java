/*
 * Supplies participant tag views for the customer detail screen after a reload. Each tag is
 * inflated from item_contact_participant through the inflater on the activity reached via
 * CustomerDetailReloadCallback, and its text is the participant's user name.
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

class CustomerReloadParticipantAdapter extends TagAdapter<ParticipantBean> {
    private final CustomerDetailReloadCallback parent;

    CustomerReloadParticipantAdapter(CustomerDetailReloadCallback parent, List datas) {
        super(datas);
        this.parent = parent;
    }

    @Override
    public View getView(FlowLayout parent, int position, ParticipantBean o) {
        // Here parent means the FlowLayout argument, while this.parent is the callback. Passing
        // false keeps the inflater from attaching the view itself.
        View view = this.parent.activity.layoutInflater.inflate(R.layout.item_contact_participant, parent, false);
        ((TextView) ButterKnife.findById(view, R.id.tv_participant)).setText(o.getUserName());
        return view;
    }

}
