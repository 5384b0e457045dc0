/*
 * Supplies a flow layout with one tag view per participant. Each bean becomes an inflated
 * item_contact_participant view whose tv_participant text is the participant's user name, using
 * the layout inflater held by the owning callback's activity.
 */
package com.wellavo.v3.addressBook;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.main.R;
import com.wellavo.model.Participants;

import java.util.List;

class ParticipantTagAdapter extends TagAdapter<Participants.ParticipantBean> {
    /**
     * Used only to reach its activity's layout inflater.
     */
    final SupplierDetailReloadCallback owner;

    ParticipantTagAdapter(SupplierDetailReloadCallback supplierDetailReloadCallback, List list) {
        super(list);
        this.owner = supplierDetailReloadCallback;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, Participants.ParticipantBean participantBean) {
        // Passing flowLayout as parent with attachToRoot false gives the view its layout params
        // but leaves adding it to the flow layout.
        View inflate = owner.activity.inflater.inflate(R.layout.item_contact_participant, flowLayout, false);
        ((TextView) ButterKnife.findById(inflate, R.id.tv_participant)).setText(participantBean.getUserName());
        return inflate;
    }
}
