/*
 * Closes the detail screen's more-menu popup and does nothing else.
 */
package com.wellavo.main;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    private final PhoneContactDetailActivity activity;

    DismissClickListener(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopupWindow.dismiss();
    }
}
