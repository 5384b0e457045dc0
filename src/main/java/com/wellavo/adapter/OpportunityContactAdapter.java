/*
 * Shows a list of opportunity contacts, one row per contact user, binding only the contact's name
 * to its text view; no click handling or other fields are set here.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.OpportunityContacts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpportunityContactAdapter extends BaseQuickAdapter<OpportunityContacts.ContactUserBean, BaseViewHolder> {

    public OpportunityContactAdapter(@Nullable List<OpportunityContacts.ContactUserBean> data) {
        super(R.layout.item_opportunity_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpportunityContacts.ContactUserBean item) {

        helper.setText(R.id.tv_contact_name, item.getContactUserName());

    }
}
