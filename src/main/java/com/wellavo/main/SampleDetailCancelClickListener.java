/*
 * Closes the sample detail's more menu before showing the share popup in its place.
 */
package com.wellavo.main;

import android.view.View;

class SampleDetailCancelClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    SampleDetailCancelClickListener(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.moreMenuWindow.dismiss();
        this.activity.sharePopupWindow.show();
    }
}
