/*
 * Opens the share popup from the more-menu, but only after sampleDetail has loaded; the more-menu
 * is closed in either case.
 */
package com.wellavo.v3;

import android.view.View;

class PresenterActionClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    PresenterActionClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sampleDetail != null) {
            activity.sharePopup.show();
        }
        activity.moreMenuWindow.dismiss();
    }
}
