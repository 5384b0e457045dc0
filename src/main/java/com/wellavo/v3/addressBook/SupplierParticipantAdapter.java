/*
 * Builds participant tag views for the supplier detail screen. It inflates
 * item_contact_participant through the layoutInflater on the activity held by
 * SupplierDetailLoadCallback and shows the user name.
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

class SupplierParticipantAdapter extends TagAdapter<ParticipantBean> {
    private final SupplierDetailLoadCallback parent;

    SupplierParticipantAdapter(SupplierDetailLoadCallback parent, List datas) {
        super(datas);
        this.parent = parent;
    }

    @Override
    public View getView(FlowLayout parent, int position, ParticipantBean o) {
        // The FlowLayout argument parent shadows the field, so this.parent is the callback.
        // Passing false leaves attaching the view to the flow layout.
        View view = this.parent.activity.inflater.inflate(R.layout.item_contact_participant, parent, false);
        ((TextView) ButterKnife.findById(view, R.id.tv_participant)).setText(o.getUserName());
        return view;
    }

}
