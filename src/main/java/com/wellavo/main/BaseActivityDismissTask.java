/*
 * Runnable that closes the activity's confirmDialog if it is set and currently showing; with no
 * dialog or a hidden one it does nothing.
 */
package com.wellavo.main;

class BaseActivityDismissTask implements Runnable {
    final BaseActivity activity;

    BaseActivityDismissTask(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
            this.activity.confirmDialog.dismiss();
        }
    }
}
