/*
 * After a successful delete, updates the adapter and chooses the first remaining company as a
 * replacement. It rewrites the stored default and recent company when either matches the deleted
 * id, then refreshes the role count.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class DeleteCompanyCallback extends ResultCallback<CommonResult> {
  final CompanyActivity activity;

  final long companyId;

  DeleteCompanyCallback(CompanyActivity activity, long companyId) {
    this.activity = activity;
    this.companyId = companyId;
  }

  @Override
  public void onSuccess(CommonResult result) {
    this.activity.showToast("删除成功");
    this.activity.adapter.remove(this.activity.clickedPosition);
    // When position equals the list size after remove, notifyItemChanged is called with position - 1; for example, with
    // position 2 and 2 entries left, notifyItemChanged(1) runs.
    if (this.activity.clickedPosition == this.activity.adapter.getData().size()) {
      this.activity.adapter.notifyItemChanged(this.activity.clickedPosition - 1);
    }
    long mDefaultCompanyId = 0;
    String mDefaultCompanyName = "";

    // With no companies left, the replacement id stays 0.
    if (this.activity.adapter.getData().size() != 0) {
      mDefaultCompanyId = this.activity.adapter.getData().get(0).getCompanyId();
      mDefaultCompanyName = this.activity.adapter.getData().get(0).getName();
    }
    // Default and recent are checked separately, so one deletion may reset both and sets
    // companyChanged.
    if (this.companyId == AppPreferences.getLong("mDefaultCompanyId")) {
      this.activity.companyChanged = true;
      AppPreferences.put("mDefaultCompanyId", mDefaultCompanyId);
      AppPreferences.put("mDefaultCompanyName", mDefaultCompanyName);
    }

    if (this.companyId == AppPreferences.getLong("mRecentCompanyId")) {
      this.activity.companyChanged = true;
      AppPreferences.put("mRecentCompanyId", mDefaultCompanyId);
      AppPreferences.put("mRecentCompanyName", mDefaultCompanyName);
    }

    // Runs on every success, whether or not the stored companies changed.
    this.activity.updateFooterVisibility();
  }
}
