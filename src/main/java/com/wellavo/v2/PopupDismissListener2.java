/*
 * When the filter popup closes, sets the filter icon's drawable back to level 0.
 */
package com.wellavo.v2;

import android.widget.PopupWindow;

class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    final OpportunityV2Activity activity;

    PopupDismissListener2(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.imgFilter.getDrawable().setLevel(0);
    }
}
