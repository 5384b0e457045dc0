/*
 * Member entry of the settings popup. It opens CompanyMemberActivity for the pending company with
 * canInvite taken from pendingFlag, which is true only when that company's pay status was 1, then
 * dismisses the popup.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

class InviteMemberClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    InviteMemberClickListener(CompanyActivity companyactivity) {
        this.activity = companyactivity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putLong("companyId", this.activity.selectedCompanyId);
        bundle.putString("companyName", this.activity.selectedCompanyName);
        bundle.putBoolean("canInvite", this.activity.canInvite);
        this.activity.startActivityTo(CompanyMemberActivity.class, bundle);
        this.activity.menuWindow.dismiss();
    }
}
