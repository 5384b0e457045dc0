/*
 * Closes the more-menu and opens PhoneContactAddActivity for editing. The bundle carries the
 * loaded detail, the contact user id and lastCompanyId.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

class EditContactClickListener implements View.OnClickListener {

    private final PhoneContactDetailActivity activity;

    EditContactClickListener(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopupWindow.dismiss();
        Bundle bundle = new Bundle();
        // Mode 2 with a non-null phoneContactDetail is what the add screen receives when opened
        // from here.
        bundle.putInt("intentPos", 2);
        bundle.putSerializable("phoneContactDetail", activity.phoneContactDetail);
        bundle.putLong("contactUserId", activity.contactUserId);
        bundle.putLong("companyId", activity.lastCompanyId);
        activity.startActivityTo(PhoneContactAddActivity.class, bundle);
    }
}
