/*
 * Handles a choice in picTypeDialog by dismissing it and showing pictures for a role derived from
 * the chosen index.
 */
package com.wellavo.v3;

import android.content.DialogInterface;

class SampleTypeDialogListener implements DialogInterface.OnClickListener {
    final SampleAdd2Activity activity;

    SampleTypeDialogListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.pictureTypeDialog.dismiss();
        if (this.activity.canViewSecret) {
            this.activity.setPicType(which);
        } else {
            // Without canViewSecret, index 1 maps to role 2 and every other index maps to 0.
            this.activity.setPicType(which == 1 ? 2 : 0);
        }
    }
}
