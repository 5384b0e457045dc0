/*
 * Opens PhoneContactDetailActivity for the tapped contact row, packing its contactUserId, both
 * permission flags, the fragment's companyId and a from value of 1 into a Bundle.
 */
package com.wellavo.v3.addressBook;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.PhoneContactDetailActivity;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactUserItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ContactV2Fragment1 fragment;

    ContactUserItemClickListener(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // Position i indexes what contactAdapter.getData() returns, cast to ContactUsersBean, to obtain
        // the contact's id.
        bundle.putLong("contactUserId", fragment.contactAdapter.getData().get(i).getId());
        bundle.putBoolean("canUpdateDelete", fragment.canUpdateDelete);
        bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
        // The key here is "companyId" with a lower-case c, while the company row listener sends
        // its id under "CompanyId"; Bundle keys are case-sensitive.
        bundle.putLong("companyId", fragment.companyId);
        bundle.putInt("from", 1);
        fragment.navigateTo(PhoneContactDetailActivity.class, bundle);
    }
}
