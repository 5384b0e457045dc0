/*
 * Opens PhoneSupplierDetailActivity for the tapped supplier row. It passes the id from
 * supplierAdapter.getData() as CompanyId, needsRefresh under canUpdateDelete, canCompanyUpdateDelete,
 * and from set to 1. That from value is what makes the detail screen's onResume load the company.
 */
package com.wellavo.v3.addressBook;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SupplierListItemClick implements BaseQuickAdapter.OnItemClickListener {
    final ContactV2Fragment1 fragment;

    SupplierListItemClick(ContactV2Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("CompanyId", fragment.supplierAdapter.getData().get(position).getId());
        bundle.putBoolean("canUpdateDelete", fragment.canUpdateDelete);
        bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
        bundle.putInt("from", 1);
        fragment.navigateTo(PhoneSupplierDetailActivity.class, bundle);
    }
}
