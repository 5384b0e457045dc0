/*
 * Shows or hides NormalKeyBoardActivity's virtual keyboard on each click. The activity's isEnabled
 * flag holds the current state, and the arrow image is swapped to match.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class NormalKeyBoardToggleListener implements View.OnClickListener {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardToggleListener(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isEnabled true means the keyboard is showing, so this branch hides it with the push-out
        // animation and sets it GONE.
        if (activity.isEnabled) {
            activity.backImage.setBackground(ResourceUtils.getDrawable(R.drawable.shangla));
            activity.isEnabled = false;
            activity.virtualKeyboard.startAnimation(activity.pushOutAnim);
            activity.virtualKeyboard.setVisibility(View.GONE);
        } else {
            activity.backImage.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
            activity.isEnabled = true;
            // Focus is turned back on only when showing the keyboard, so the keyboard view can
            // take focus and touch again once it is visible.
            activity.virtualKeyboard.setFocusable(true);
            activity.virtualKeyboard.setFocusableInTouchMode(true);

            activity.virtualKeyboard.startAnimation(activity.pushInAnim);
            activity.virtualKeyboard.setVisibility(View.VISIBLE);
        }
    }
}
