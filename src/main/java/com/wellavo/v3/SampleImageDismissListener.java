/*
 * When a popup is dismissed, sets the level of img1's drawable back to 0, which returns that image
 * to its level-0 state.
 */
package com.wellavo.v3;

import android.widget.PopupWindow;

class SampleImageDismissListener implements PopupWindow.OnDismissListener {
    final SampleActivity activity;

    SampleImageDismissListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.img1.getDrawable().setLevel(0);
    }
}
