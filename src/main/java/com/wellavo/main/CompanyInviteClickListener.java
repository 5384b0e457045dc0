/*
 * Click handler that opens CompanyMemberActivity for the activity's current company, passing its
 * id and name, then dismisses the activity's popup window.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.v3.CompanyMemberActivity;

class CompanyInviteClickListener implements View.OnClickListener {
    private final CompanyActivity activity;

    CompanyInviteClickListener(CompanyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putLong("companyId", activity.companyId);
        bundle.putString("companyName", activity.companyName);
        // The canInvite extra is copied from the activity's refreshing field, so it carries that
        // field's value at click time.
        bundle.putBoolean("canInvite", activity.canInvite);
        activity.startActivityTo(CompanyMemberActivity.class, bundle);
        activity.companySetPopup.dismiss();
    }
}
