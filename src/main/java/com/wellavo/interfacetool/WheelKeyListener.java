/*
 * Decides whether the wheel dialog consumes the hardware back key, based on the fragment's
 * cancelable flag.
 */
package com.wellavo.interfacetool;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 物理返回键的监听器
 */
class WheelKeyListener implements DialogInterface.OnKeyListener {
    private final WheelDialogFragment fragment;

    WheelKeyListener(final WheelDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-down is matched, so the back press is judged once. Key-up and all other keys
        // return false and keep the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A true result marks the event as consumed and stops the dialog's default back
            // handling.
            return !fragment.cancelable;
        }
        return false;

    }
}
