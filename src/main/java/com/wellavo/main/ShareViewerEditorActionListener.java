/*
 * On any editor action from the search field, hides the keyboard and then runs searchViewers.
 * Returning true marks the action as consumed, so the default handling for that action is skipped.
 */
package com.wellavo.main;

import android.view.KeyEvent;
import android.widget.TextView;

import com.wellavo.utils.KeyboardUtils;

/**
 * 查看分享对象的搜索框输入动作事件
 */
class ShareViewerEditorActionListener implements TextView.OnEditorActionListener {

    final ShareViewerActivity activity;

    ShareViewerEditorActionListener(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hideKeyboard(activity);
        activity.loadViewers();
        return true;
    }
}
