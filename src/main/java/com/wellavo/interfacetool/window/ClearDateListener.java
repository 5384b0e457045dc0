/*
 * Handles the date dialog's neutral button by clearing whichever date field is being picked. It
 * calls setToday on the dialog, closes it, and sets that field back to 0 with the placeholder
 * label, the same state reset() leaves.
 */
package com.wellavo.interfacetool.window;

import android.content.DialogInterface;

class ClearDateListener implements DialogInterface.OnClickListener {
    final OpportunityFilterPopupWindow owner;

    ClearDateListener(OpportunityFilterPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.datePicker.setToday();
        owner.datePicker.cancel();
        // 1: 正在选择开始时间
        if (owner.pickTarget == 1) {
            owner.startTimeMillis = 0;
            owner.startTimeView.setText("请选择");
        } else {
            owner.endTimeMillis = 0;
            owner.endTimeView.setText("请选择");
        }
    }
}
