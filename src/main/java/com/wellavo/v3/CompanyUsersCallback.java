/*
 * Stores a member list reply on CompanyMemberActivity and regroups the members by role name. Role
 * names are gathered into roleNames in first-seen order, skipping names already there.
 * members is then rebuilt by taking, for each name in turn, every member with that role.
 */
package com.wellavo.v3;

import com.wellavo.model.CompanyUsers;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class CompanyUsersCallback extends ResultCallback<CompanyUsers> {
    final CompanyMemberActivity activity;

    CompanyUsersCallback(CompanyMemberActivity companymemberactivity) {
        activity = companymemberactivity;
    }

    @Override
    public void onSuccess(CompanyUsers companyusers) {
        activity.companyUsers = companyusers;
        List companyUsers = companyusers.getCompanyUsers();
        activity.members = new ArrayList();
        // Collect role names, then order the members by role
        for(int i = 0; i < companyUsers.size(); i++){
            if(!activity.roleNames.contains(((CompanyUsers.CompanyUserBean)companyUsers.get(i)).getRoleName())){
                activity.roleNames.add((((CompanyUsers.CompanyUserBean)companyUsers.get(i)).getRoleName()));
            }
        }
        // E.g. roles [B, A, B] give names [B, A] and members B1, B2, A1; members keep their server
        // order within a role.
        for(int i = 0; i < activity.roleNames.size(); i++){
            for(int j = 0; j < companyUsers.size(); j++){
                if(activity.roleNames.get(i).equals(companyusers.getCompanyUsers().get(j).getRoleName())){
                    activity.members.add((CompanyUsers.CompanyUserBean)companyUsers.get(j));
                }
            }
        }
        activity.setupMemberList();
    }
}
