/*
 * Closes the activity's more-menu popup and does nothing else, for entries whose only job is to
 * dismiss it.
 */
package com.wellavo.v3;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    DismissClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moreMenuWindow.dismiss();
    }
}
