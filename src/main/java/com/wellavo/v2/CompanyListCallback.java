/*
 * Handles the company-list response for MainV2Activity. It keeps only companies that pass a role
 * and pay-status filter and makes the first one kept the current company. It then either loads
 * that company's detail and authority, or asks the user to create a company or log out.
 */
package com.wellavo.v2;

import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

class CompanyListCallback extends ResultCallback<Companys> {

    final MainV2Activity activity;

    CompanyListCallback(MainV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Companys companys) {

        // Builds a filtered copy and leaves the response list untouched. For example, from [roleId
        // 3, payStatus 2] and [roleId 1, payStatus 2], only the second is kept.
        List<Companys.CompanyBean> temp = new ArrayList<>();
        for (Companys.CompanyBean item : companys.getCompanys()) {
            // 保留角色为 1 或付费状态不为 2 的公司
            if (item.getRoleId() == 1 || item.getPayStatus() != 2) {
                temp.add(item);
            }
        }

        // The first kept company wins. Its id and name are set on the activity and persisted as
        // the recent company before either load starts.
        if (temp.size() > 0) {
            activity.companyId = temp.get(0).getCompanyId();
            activity.companyName = temp.get(0).getName();
            AppPreferences.put("mRecentCompanyId", activity.companyId);
            AppPreferences.put("mRecentCompanyName", (Object) activity.companyName);
            activity.loadCompanyDetail();
            activity.loadUserAuthority();
            return;
        }

        // Reached only when no company passes the filter, including when the list is empty.
        activity.showConfirmDialog(
                "您还没有公司,是否创建?",
                "创建", new CreateCompanyClickListener(this),
                "退出登录", new LogoutClickListener(this)
        );
    }
}
