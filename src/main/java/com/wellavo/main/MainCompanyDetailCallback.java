/*
 * Reacts to the current company's details. It stores the English name and then branches on pay
 * status. Statuses 0 and 1 go on to load user authority, and 1 also sets companyPayStatusFlag.
 * Status 2 shows an overdue toast, opens CompanyActivity and closes this screen. Any other status
 * stops the chain there.
 */
package com.wellavo.main;

import com.wellavo.model.ShopDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ToastUtils;

class MainCompanyDetailCallback extends ResultCallback<ShopDetail> {
    final MainActivity activity;

    MainCompanyDetailCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopDetail companyDetail) {
        AppPreferences.put("mRecentCompanyNameEn", (Object) companyDetail.getCompany().getNameEn());
        switch (companyDetail.getCompany().getPayStatus()) {
            case 0:
                activity.loadUserAuthority();
                break;
            case 1:
                activity.isTrialPeriod = true;
                activity.loadUserAuthority();
                break;
            case 2:
                ToastUtils.showShort("公司已逾期,请通知管理员续费。");
                activity.openActivity(CompanyActivity.class);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
