/*
 * Toggles the keyboard view on the cloth label check screen, using activity.keyboardShown as the
 * shown flag. Each click flips it, swaps the toggleArrow background between shangla and xiala, and
 * either starts animOut and hides the view or starts animIn and shows it.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class ClothLabelCheckToggleListener implements View.OnClickListener {
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckToggleListener(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.keyboardShown) {
            activity.toggleArrow.setBackground(ResourceUtils.getDrawable(R.drawable.shangla));
            activity.keyboardShown = false;
            activity.virtualKeyboard.startAnimation(activity.hideAnimation);
            activity.virtualKeyboard.setVisibility(View.GONE);
        } else {
            activity.toggleArrow.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
            activity.keyboardShown = true;
            // Focus is enabled again on every show, so the view can take input once visible.
            activity.virtualKeyboard.setFocusable(true);
            activity.virtualKeyboard.setFocusableInTouchMode(true);
            activity.virtualKeyboard.startAnimation(activity.showAnimation);
            activity.virtualKeyboard.setVisibility(View.VISIBLE);
        }
    }
}
