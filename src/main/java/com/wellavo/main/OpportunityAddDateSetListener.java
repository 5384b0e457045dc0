/*
 * Date-set listener that writes the picked date into OpportunityAddActivity's year, month and day
 * fields and shows the formatted date in tvTime.
 */
package com.wellavo.main;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

class OpportunityAddDateSetListener implements DatePickerDialog.OnDateSetListener {

    final OpportunityAddActivity activity;

    OpportunityAddDateSetListener(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        activity.year = year;
        // The stored month is the received value plus one, while formatDate below gets the
        // unmodified month, so a received 2 is stored as 3.
        activity.month = month + 1;
        activity.day = day;
        activity.tvTime.setText(activity.formatDate(year, month, day));
    }

}
