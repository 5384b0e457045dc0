/*
 * Shows or hides NormalKeyBoardActivity's virtual keyboard on each click. The activity's keyboardVisible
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
        // keyboardVisible true means the keyboard is showing, so this branch hides it with the push-out
        // animation and sets it GONE.
        if (activity.keyboardVisible) {
            activity.backImage.setBackground(ResourceUtils.getDrawable(R.drawable.shangla));
            activity.keyboardVisible = false;
            activity.keyboardView.startAnimation(activity.slideOutAnim);
            activity.keyboardView.setVisibility(View.GONE);
        } else {
            activity.backImage.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
            activity.keyboardVisible = true;
            // Focus is turned back on only when showing the keyboard, so the keyboard view can
            // take focus and touch again once it is visible.
            activity.keyboardView.setFocusable(true);
            activity.keyboardView.setFocusableInTouchMode(true);

            activity.keyboardView.startAnimation(activity.slideInAnim);
            activity.keyboardView.setVisibility(View.VISIBLE);
        }
    }
}
