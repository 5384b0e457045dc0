/*
 * When run, shows the soft keyboard for the activity's etSearch field through KeyboardUtils.
 */
package com.wellavo.main;

import com.wellavo.utils.KeyboardUtils;

class ShareViewerHideKeyboardRunnable implements Runnable {

    final ShareViewerActivity activity;

    ShareViewerHideKeyboardRunnable(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(activity.etSearch);
    }
}
