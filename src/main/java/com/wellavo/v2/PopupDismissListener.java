/*
 * When the popup closes, it sets the level of imgFilter's drawable back to 0, so a level-based
 * drawable shows its level-0 state.
 */
package com.wellavo.v2;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SampleV2Activity activity;

    PopupDismissListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.imgFilter.getDrawable().setLevel(0);
    }
}
