/*
 * Dialog button handler that clears the chosen time on OpportunityAddActivity.
 */
package com.wellavo.main;

import android.content.DialogInterface;

class OpportunityAddClearTimeListener implements DialogInterface.OnClickListener {

    final OpportunityAddActivity activity;

    OpportunityAddClearTimeListener(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The picker is reset to today before it closes, and zeroing year, month and day along
        // with the placeholder label leaves no date chosen.
        activity.dateDialog.setToday();
        activity.dateDialog.cancel();
        activity.year = 0;
        activity.month = 0;
        activity.day = 0;
        activity.tvTime.setText("请选择");
    }

}
