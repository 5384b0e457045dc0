/*
 * On a successful fetch, stores the result and rebuilds companyUsers so that members with the same
 * role sit together. The groups come in the order their role names first appear.
 */
package com.wellavo.main;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class CompanyUsersCallback extends ResultCallback<CompanyUsers> {
    final PhoneMemberActivity activity;

    CompanyUsersCallback(PhoneMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyUsers result) {
        activity.companyUsersResult = result;
        List<CompanyUsers.CompanyUserBean> companyUsers = result.getCompanyUsers();
        activity.members = new ArrayList<>();
        // 以 rolename 作为分组
        for (int i = 0; i < companyUsers.size(); i++) {
            if (!activity.roleNames.contains(companyUsers.get(i).getRoleName())) {
                activity.roleNames.add(companyUsers.get(i).getRoleName());
            }
        }

        // 按分组放入 companyusers 中
        for (int i = 0; i < activity.roleNames.size(); i++) {
            for (int j = 0; j < companyUsers.size(); j++) {
                if (activity.roleNames.get(i).equals(result.getCompanyUsers().get(j).getRoleName())) {
                    activity.members.add(companyUsers.get(j));
                }
            }
        }

        activity.initAdapter();
    }
}
