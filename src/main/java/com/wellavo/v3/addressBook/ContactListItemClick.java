/*
 * Opens PhoneCustomerDetailActivity for the tapped customer row. It passes the row's id from
 * customerAdapter.getData() as CompanyId, needsRefresh under the key canUpdateDelete,
 * canCompanyUpdateDelete, and from set to 1.
 */
package com.wellavo.v3.addressBook;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactListItemClick implements BaseQuickAdapter.OnItemClickListener {
    final ContactV2Fragment1 fragment;

    ContactListItemClick(ContactV2Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("CompanyId", fragment.customerAdapter.getData().get(position).getId());
        bundle.putBoolean("canUpdateDelete", fragment.canUpdateDelete);
        bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
        bundle.putInt("from", 1);
        fragment.navigateTo(PhoneCustomerDetailActivity.class, bundle);
    }
}
