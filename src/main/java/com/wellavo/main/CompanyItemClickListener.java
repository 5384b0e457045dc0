/*
 * Tapping a company row makes it the recent company and sets companyChanged. When opened with
 * fromMain, the activity returns RESULT_OK with COMPANY_NAME and COMPANY_ID extras and finishes;
 * otherwise it stays open and calls restartIfCompanyChanged.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellavo.model.Companys;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CompanyActivity activity;

  CompanyItemClickListener(CompanyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Companys.CompanyBean currentCompany = this.activity.adapter.getData().get(position);
    // Stored before the branch, so both paths keep the choice.
    AppPreferences.put("mRecentCompanyId", currentCompany.getCompanyId());
    AppPreferences.put("mRecentCompanyName", currentCompany.getName());
    this.activity.companyChanged = true;
    if (this.activity.fromMain) {
      Intent intent = new Intent();
      intent.putExtra("COMPANY_NAME", currentCompany.getName());
      intent.putExtra("COMPANY_ID", currentCompany.getCompanyId());
      // The extras carry the same id and name just written to PrefsStore.
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
    } else {
      this.activity.restartIfCompanyChanged();
    }
  }
}
