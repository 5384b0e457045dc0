/*
 * Resets the filter icon when the filter popup closes.
 */
package com.wellavo.v2;

import android.widget.PopupWindow;

class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    final OpportunityV2Fragment fragment;

    FilterPopupDismissListener(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Setting level 0 puts the icon's drawable back to its level-0 state when the popup is
     * dismissed.
     */
    @Override
    public void onDismiss() {
        fragment.imgFilter.getDrawable().setLevel(0);
    }
}
