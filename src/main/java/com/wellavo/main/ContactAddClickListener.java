/*
 * Any click on the view this is set on only calls the activity's showCompanyPicker and takes no
 * other action.
 */
package com.wellavo.main;

import android.view.View;

class ContactAddClickListener implements View.OnClickListener {

    private final PhoneContactAddActivity activity;

    ContactAddClickListener(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCompanyPicker();
    }
}
