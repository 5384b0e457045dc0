/*
 * Hides the showing search bar only on ACTION_DOWN, so a gesture triggers it once at its start.
 * Returning false lets the event continue to the view.
 */
package com.wellavo.main;

import android.view.MotionEvent;
import android.view.View;

/**
 * 查看者的触摸事件
 */
class ShareViewerTouchDownListener implements View.OnTouchListener {

    final ShareViewerActivity activity;

    ShareViewerTouchDownListener(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && activity.isSearchVisible()) {
            activity.hideSearch();
        }
        return false;
    }
}
