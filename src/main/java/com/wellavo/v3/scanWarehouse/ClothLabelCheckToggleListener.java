/*
 * Toggles the keyboard view on the cloth label check screen, using activity.initialized as the
 * shown flag. Each click flips it, swaps the imgBack background between shangla and xiala, and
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
        if (activity.initialized) {
            activity.imgBack.setBackground(ResourceUtils.getDrawable(R.drawable.shangla));
            activity.initialized = false;
            activity.keyboardView.startAnimation(activity.animOut);
            activity.keyboardView.setVisibility(View.GONE);
        } else {
            activity.imgBack.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
            activity.initialized = true;
            // Focus is enabled again on every show, so the view can take input once visible.
            activity.keyboardView.setFocusable(true);
            activity.keyboardView.setFocusableInTouchMode(true);
            activity.keyboardView.startAnimation(activity.animIn);
            activity.keyboardView.setVisibility(View.VISIBLE);
        }
    }
}
