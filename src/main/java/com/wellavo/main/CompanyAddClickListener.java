/*
 * Click handler that opens CompanyAddActivity from the company activity, passing no extras.
 */
package com.wellavo.main;

import android.view.View;

class CompanyAddClickListener implements View.OnClickListener {
    private final CompanyActivity activity;

    CompanyAddClickListener(CompanyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityTo(CompanyAddActivity.class);
    }
}
