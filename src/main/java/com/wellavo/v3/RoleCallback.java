/*
 * Fills the role picker of the invite screen from the server's role list. Role id 1 is left out,
 * and the first remaining role is selected and shown in tvRole.
 */
package com.wellavo.v3;

import com.wellavo.model.UserRole;
import com.wellavo.network.ResultCallback;

import java.util.Iterator;

class RoleCallback extends ResultCallback<UserRole> {
    final CompanyInviteActivity activity;

    RoleCallback(CompanyInviteActivity companyinviteactivity) {
        activity = companyinviteactivity;
    }

    @Override
    public void onSuccess(UserRole userrole) {
        // With fewer than 2 roles the picker is disabled and the roles list is left as it was. The
        // arrow drawables are removed and a fixed text is shown.
        if (userrole.getRoles().size() < 2) {
            activity.tvRole.setCompoundDrawables(null, null, null, null);
            activity.tvRole.setClickable(false);
            activity.tvRole.setText("\u6682\u65e0\u6210\u5458\u89d2\u8272");
        } else {
            activity.roles.clear();
            Iterator iterator = userrole.getRoles().iterator();
            while (iterator.hasNext()) {
                UserRole.RoleBean rolebean = (UserRole.RoleBean) iterator.next();
                // Role 1 is not offered for invitations
                if (rolebean.getId() != 1L) {
                    activity.roles.add(rolebean);
                }
            }
            // E.g. ids [1, 3, 4] give roles [3, 4] with 3 selected; ids [1, 2] pass the size check
            // but leave only role 2.
            if (activity.roles.size() > 0) {
                activity.selectedRole = activity.roles.get(0);
                activity.tvRole.setText(activity.selectedRole.getName());
                activity.tvRole.setClickable(true);
            } else {
                activity.tvRole.setText("\u6682\u65e0\u6210\u5458\u89d2\u8272");
            }
            activity.updateInviteButton();
        }
    }
}
