/*
 * Opens PhoneOtherDetailActivity for the tapped company row, passing its id, the fragment's two
 * permission flags and a from value of 1 in a Bundle.
 */
package com.wellavo.v3.addressBook;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactCompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ContactV2Fragment1 fragment;

    ContactCompanyItemClickListener(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // Position i is used as an index into what otherAdapter.getData() returns, cast to
        // ContactCompanysBean; the id goes under the key "CompanyId".
        bundle.putLong("CompanyId", fragment.otherAdapter.getData().get(i).getId());
        // The "canUpdateDelete" value is taken from the fragment's needsRefresh field.
        bundle.putBoolean("canUpdateDelete", fragment.canUpdateDelete);
        bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
        bundle.putInt("from", 1);
        fragment.navigateTo(PhoneOtherDetailActivity.class, bundle);
    }
}
