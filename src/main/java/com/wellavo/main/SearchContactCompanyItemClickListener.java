/*
 * A tap on a company result's name opens PhoneCompanyDetailActivity. It passes the company's id
 * from the filtered list, the current company id and the company update-delete flag; other child
 * views are ignored.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchContactCompanyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneSearchActivity activity;

    SearchContactCompanyItemClickListener(PhoneSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_name:
                Bundle bundle = new Bundle();
                // The position indexes filteredContactCompanies, the list on screen, not the full
                // contactCompany data.
                bundle.putLong("contactCompanyId", activity.contactCompanyList.get(position).getId());
                bundle.putLong("companyId", activity.companyId);
                bundle.putBoolean("canCompanyUpdateDelete", activity.canCompanyUpdateDelete);
                activity.startActivityTo(PhoneCompanyDetailActivity.class, bundle);
                break;
        }
    }
}
