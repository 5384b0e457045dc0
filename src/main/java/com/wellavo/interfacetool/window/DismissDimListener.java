/*
 * Undoes the dim on dismiss by calling setWindowAlpha(1.0F) on the DimPopupWindow it was built
 * with; the restore happens only while that window's dimming is enabled.
 */
package com.wellavo.interfacetool.window;

import android.widget.PopupWindow;

class DismissDimListener implements PopupWindow.OnDismissListener {

    final DimPopupWindow popupWindow;

    DismissDimListener(DimPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onDismiss() {
        popupWindow.setWindowAlpha(1.0F);
    }
}
