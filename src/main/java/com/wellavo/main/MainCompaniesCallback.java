/*
 * Chooses the company MainActivity will work in from the user's company list. After filtering, the
 * first remaining company becomes current, is saved to PrefsStore as the recent company, and
 * triggers the company-detail load. When none remain, a dialog offers to create a company or to
 * log out.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

class MainCompaniesCallback extends ResultCallback<Companys> {
    final MainActivity activity;

    MainCompaniesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Companys companys) {
        List<Companys.CompanyBean> keptCompanys = new ArrayList<>();
        // Companies with pay status 2 are skipped unless the role id is 1
        for (Companys.CompanyBean companyBean : companys.getCompanys()) {
            // Example: companies with (role, pay status) of (2,2), (1,2) and (3,0) keep the last
            // two, so the (1,2) company becomes current; list order decides the choice.
            if (companyBean.getRoleId() == 1) keptCompanys.add(companyBean);
            else if (companyBean.getRoleId() != 1 && companyBean.getPayStatus() == 2) continue;
            else keptCompanys.add(companyBean);
        }
        if (keptCompanys.size() > 0) {
            activity.companyId = keptCompanys.get(0).getCompanyId();
            activity.recentCompanyName2 = keptCompanys.get(0).getName();
            AppPreferences.put("mRecentCompanyId", Long.valueOf(activity.companyId));
            AppPreferences.put("mRecentCompanyName", (Object) keptCompanys.get(0).getName());
            activity.loadCompanyDetail();
        } else {
            activity.showConfirmDialog("您还没有公司,是否创建?", "创建", new CreateCompanyConfirm(this), "退出登录", new LogoutConfirmCallback(this));
        }
    }
}
