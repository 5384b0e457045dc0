/*
 * Hides the search bar on any touch event while the bar is showing. It returns false, so the
 * touched view still receives and handles the event as usual.
 */
package com.wellavo.main;

import android.view.MotionEvent;
import android.view.View;

/**
 * 查看者的触摸事件
 */
class ShareViewerTouchListener implements View.OnTouchListener {

    final ShareViewerActivity activity;

    ShareViewerTouchListener(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.isSearchVisible()) {
            activity.hideSearch();
        }
        return false;
    }
}
