/*
 * Returns the tapped company to the caller: the item at the clicked position is read from
 * activity.adapter's getData() as a ContactCompanysBean, its name and id go into a result intent as
 * customerName and customerId, and the search screen finishes with RESULT_OK.
 */
package com.wellavo.v3.scanWarehouse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanySearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final companySearchActivity activity;
    CompanySearchItemClickListener(companySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("customerName", activity.adapter.getData().get(position).getName());
        intent.putExtra("customerId", activity.adapter.getData().get(position).getId());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
