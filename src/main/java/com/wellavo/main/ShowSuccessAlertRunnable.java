/*
 * Shows a success alert with the given message on BaseActivity's shared confirmDialog, creating
 * and configuring that dialog on first use.
 */
package com.wellavo.main;

import android.graphics.Color;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ShowSuccessAlertRunnable implements Runnable {

    final BaseActivity activity;
    final String message;

    ShowSuccessAlertRunnable(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /**
     * This runs as a Runnable and works on dialog views, so it has to run on the main thread.
     */
    @Override
    public void run() {
        // The dialog is built only once and kept on the activity, and since it cannot be cancelled
        // by back or an outside touch, later runs reuse the same instance.
        if (activity.confirmDialog == null) {
            activity.confirmDialog = new SweetAlertDialog(activity, 5);
            activity.confirmDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            activity.confirmDialog.setCancelable(false);
            activity.confirmDialog.setCanceledOnTouchOutside(false);
        }
        // A dialog that is already showing is dismissed, then shown again with the new title.
        if (activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
        activity.confirmDialog.setTitleText(message);
        activity.confirmDialog.show();
    }

}
