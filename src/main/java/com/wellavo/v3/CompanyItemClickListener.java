/*
 * Reacts to a tap on a row of the company list, with the value adapter.getItemViewType returns for the row
 * choosing the action. A -1 row opens CompanyAddActivity. A 0 or 1 row is saved in PrefsStore as
 * the recent company and sets companyChanged. If the screen was opened from main or exhibition,
 * that row is also returned to the caller as the chosen company.
 */
package com.wellavo.v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellavo.main.CompanyAddActivity;
import com.wellavo.model.Companys;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CompanyActivity activity;

    CompanyItemClickListener(CompanyActivity companyactivity) {
        this.activity = companyactivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The bean is read before the switch, so position must index getData() even for the -1 row.
        Companys.CompanyBean companyBean = this.activity.adapter.getData().get(position);
        switch (this.activity.adapter.getItemViewType(position)) {
            case -1:
                this.activity.startActivityTo(CompanyAddActivity.class);
                return;
            case 0:
            case 1:
                Intent i = new Intent();
                AppPreferences.put("mRecentCompanyId", Long.valueOf(companyBean.getCompanyId()));
                AppPreferences.put("mRecentCompanyName", (Object) companyBean.getName());
                this.activity.companyChanged = true;
                if (this.activity.fromMain || this.activity.fromExhibition) {
                    i.putExtra("COMPANY_NAME", companyBean.getName());
                    i.putExtra("COMPANY_ID", companyBean.getCompanyId());
                    i.putExtra("PAID_USER", companyBean.getPayStatus() == 1);
                    // PAID_USER is true only for pay status 1, and
                    // finish closes the picker right after.
                    this.activity.setResult(Activity.RESULT_OK, i);
                    this.activity.finish();
                    return;
                }
                this.activity.restartIfCompanyChanged();
                return;
            default:
                return;
        }
    }
}
