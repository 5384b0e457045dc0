/*
 * Child-click listener for the company list. Only a tap on the ll_name view opens
 * PhoneCompanyDetailActivity, sending the company id at that position, the activity's
 * canUpdateDelete flag and its companyId in a Bundle.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PhoneCompanyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneCompanyActivity activity;

    PhoneCompanyItemClickListener(PhoneCompanyActivity phoneCompanyActivity) {
        this.activity = phoneCompanyActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_name) {
            Bundle bundle = new Bundle();
            // Two ids travel together: contactCompanyId identifies the tapped row, while companyId
            // comes from the activity itself.
            bundle.putLong("contactCompanyId", this.activity.companyAdapter.getData().get(position).getId());
            bundle.putBoolean("canUpdateDelete", this.activity.canUpdateDelete);
            bundle.putLong("companyId", this.activity.companyId);
            this.activity.startActivityTo(PhoneCompanyDetailActivity.class, bundle);
        }
    }
}
