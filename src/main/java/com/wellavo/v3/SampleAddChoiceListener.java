/*
 * Closes pickPicTypeDialog and maps the chosen index to a picture role: with canViewSecret the
 * index is used as is; without it, 1 becomes 2 and any other index becomes 0.
 */
package com.wellavo.v3;

import android.content.DialogInterface;

class SampleAddChoiceListener implements DialogInterface.OnClickListener {

    private final SampleAddActivity activity;

    SampleAddChoiceListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.picTypeDialog.dismiss();
        if (activity.canViewSecret) {
            activity.showPicsByRole(which);
        } else {
            activity.showPicsByRole(which == 1 ? 2 : 0);
        }
    }
}
