/*
 * Builds one tag view per participant for the customer detail flow layout and shows the
 * participant's user name. It inflates through the activity that its owning
 * CustomerDetailLoadCallback holds.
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

class CustomerParticipantAdapter extends TagAdapter<ParticipantBean> {
    private final CustomerDetailLoadCallback parent;

    CustomerParticipantAdapter(CustomerDetailLoadCallback parent, List datas) {
        super(datas);
        this.parent = parent;
    }

    @Override
    public View getView(FlowLayout parent, int position, ParticipantBean o) {
        // The parameter parent is the FlowLayout and hides the field, so this.parent is the
        // callback. With attachToRoot false the layout supplies params only, and the returned view
        // is added by the flow layout.
        View view = this.parent.activity.layoutInflater.inflate(R.layout.item_contact_participant, parent, false);
        ((TextView) ButterKnife.findById(view, R.id.tv_participant)).setText(o.getUserName());
        return view;
    }

}
