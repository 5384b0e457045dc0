/*
 * Replaces the invite screen's group list with the server's groups. A non-empty list preselects
 * the first group and makes tvGroup tappable. An empty list strips tvGroup's drawables, disables
 * it and shows a fixed text.
 */
package com.wellavo.v3;

import com.wellavo.model.UserGroup;
import com.wellavo.network.ResultCallback;

class GroupCallback extends ResultCallback<UserGroup> {
    final CompanyInviteActivity activity;

    GroupCallback(CompanyInviteActivity companyinviteactivity) {
        activity = companyinviteactivity;
    }

    @Override
    public void onSuccess(UserGroup usergroup) {
        activity.groups.clear();
        activity.groups.addAll(usergroup.getGroups());
        if (usergroup.getGroups().size() > 0) {
            activity.selectedGroup = activity.groups.get(0);
            activity.tvGroup.setText(activity.selectedGroup.getName());
            activity.tvGroup.setClickable(true);
        } else {
            activity.tvGroup.setCompoundDrawables(null, null, null, null);
            activity.tvGroup.setClickable(false);
            activity.tvGroup.setText("\u6682\u65e0\u7528\u6237\u7ec4");
        }
        // Runs for both empty and non-empty group lists.
        activity.updateInviteButton();
    }
}
