/*
 * Only closes the sample detail's more menu and takes no other action, so this entry acts as a
 * cancel.
 */
package com.wellavo.main;

import android.view.View;

class SampleDetailDismissClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    SampleDetailDismissClickListener(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.moreMenuWindow.dismiss();
    }
}
