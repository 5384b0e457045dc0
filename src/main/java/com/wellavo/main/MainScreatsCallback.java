/*
 * Applies the company's secrecy settings, then builds the main fragments and hides the progress
 * indicator. For protectedPic and supplierInfo, isSelected 0 lets everyone view, while 1 lets a
 * user view only with hasCompanySecretViewRight, which the authority callback sets beforehand.
 */
package com.wellavo.main;

import com.wellavo.model.CompanyScreats;
import com.wellavo.network.ResultCallback;

class MainScreatsCallback extends ResultCallback<CompanyScreats> {
    final MainActivity activity;

    MainScreatsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyScreats companyScreats) {
        for (CompanyScreats.ScreatsBean screatsBean : companyScreats.getScreats()) {
            switch (screatsBean.getKey()) {
                case "protectedPic":
                    // && binds tighter than ||: isSelected 1 without the right gives false, and
                    // any value other than 0 or 1 gives false.
                    activity.showProtectedPic = screatsBean.getIsSelected() == 0 || screatsBean.getIsSelected() == 1 && activity.canViewCompanySecret;
                    break;
                case "supplierInfo":
                    activity.showSupplierInfo = screatsBean.getIsSelected() == 0 || screatsBean.getIsSelected() == 1 && activity.canViewCompanySecret;
                    break;
            }
        }

        activity.setupTabs();
        activity.dismissProgress();
    }
}
