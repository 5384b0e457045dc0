/*
 * Applies a wheel picker choice on the invite screen. The view passed at construction picks the
 * target: tv_group selects from groups and updates tvGroup, and any other view selects from roles
 * and updates tvRole.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.R;
import com.wellavo.model.UserGroup;
import com.wellavo.model.UserRole;

class RoleGroupWheelListener implements WheelDialogFragment.OnWheelSelectListener
{
    final CompanyInviteActivity activity;
    final WheelDialogFragment wdf;
    final View view;

    @Override
    public void onCancel(String s, int i)
    {
        // Cancel, confirm and select all call wdf.dismiss(), while changes during scrolling are ignored.
        wdf.dismiss();
    }

    @Override
    public void onValueChanged(String s, int i)
    {
    }

    @Override
    public void onConfirm(String s, int i)
    {
        wdf.dismiss();
        if (view.getId() == R.id.tv_group)
        {
            // i indexes groups or roles directly, so the wheel's items must have the same order
            // and count as that list.
            activity.selectedGroup = activity.groups.get(i);
            activity.tvGroup.setText(activity.selectedGroup.getName());
        } else
        {
            activity.selectedRole = activity.roles.get(i);
            activity.tvRole.setText(activity.selectedRole.getName());
        }
        activity.updateInviteButton();
    }

    @Override
    public void onRightClick(String s, int i)
    {
        wdf.dismiss();
    }

    RoleGroupWheelListener(CompanyInviteActivity companyinviteactivity, WheelDialogFragment wheeldialogfragment, View view)
    {
        activity = companyinviteactivity;
        wdf = wheeldialogfragment;
        this.view = view;
    }
}
