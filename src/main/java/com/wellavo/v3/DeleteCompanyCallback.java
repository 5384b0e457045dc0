/*
 * Handles a successful company delete on CompanyActivity. It shows a fixed toast and updates the
 * adapter around the row index kept in selectedPosition. If the deleted id is stored in PrefsStore as
 * the default or recent company, that entry is repointed to the first remaining row and
 * companyChanged is set. refreshAddItem runs last in every case.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class DeleteCompanyCallback extends ResultCallback<CommonResult>{
    final CompanyActivity activity;
    final long companyId;

    DeleteCompanyCallback(CompanyActivity activity, long companyId) {
        this.activity = activity;
        this.companyId = companyId;
    }

    @Override
    public void onSuccess(CommonResult commonresult) {
        activity.showToast("\u5220\u9664\u6210\u529f");
        activity.adapter.remove(activity.selectedPosition);
        // When selectedPosition equals the size getData() now reports, notifyItemChanged is called with the index before it,
        // e.g. selectedPosition 2 and size 2 gives notifyItemChanged(1).
        if(activity.selectedPosition == activity.adapter.getData().size())
            activity.adapter.notifyItemChanged(activity.selectedPosition - 1);
        // The fallback id and name keep these initial values when getData() has no rows left, so a
        // stored default or recent entry then gets id 0.
        long l = 0L;
        String s = "";
        if(activity.adapter.getData().size() != 0)
        {
            l = activity.adapter.getData().get(0).getCompanyId();
            s = activity.adapter.getData().get(0).getName();
        }
        // The deleted company was stored as default or recent: fall back to the first one left
        if(companyId == AppPreferences.getLong("mDefaultCompanyId"))
        {
            activity.companyChanged = true;
            AppPreferences.put("mDefaultCompanyId", Long.valueOf(l));
            AppPreferences.put("mDefaultCompanyName", (Object) s);
        }
        if(companyId == AppPreferences.getLong("mRecentCompanyId"))
        {
            activity.companyChanged = true;
            AppPreferences.put("mRecentCompanyId", Long.valueOf(l));
            AppPreferences.put("mRecentCompanyName", (Object) s);
        }
        activity.refreshAddItem();
    }
}
