/*
 * Dialog button handler that only closes OpportunityAddActivity's date picker, leaving year,
 * month, day and tvTime unchanged.
 */
package com.wellavo.main;

import android.content.DialogInterface;

class OpportunityAddCancelTimeListener implements DialogInterface.OnClickListener {

    final OpportunityAddActivity activity;

    OpportunityAddCancelTimeListener(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.dateDialog.cancel();
    }

}
