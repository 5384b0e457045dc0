/*
 * Handles the date dialog's negative button by only closing the dialog; startTime, endTime and
 * their labels are left as they were.
 */
package com.wellavo.interfacetool.window;

import android.content.DialogInterface;

class CancelDateListener implements DialogInterface.OnClickListener {
    final OpportunityFilterPopupWindow owner;

    CancelDateListener(OpportunityFilterPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.datePicker.cancel();
    }
}
