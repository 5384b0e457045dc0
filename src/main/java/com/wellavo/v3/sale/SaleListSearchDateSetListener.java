/*
 * Formats the date picked in the dialog with the activity's dateFormat and writes it into either
 * the start or the end time field.
 */
package com.wellavo.v3.sale;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class SaleListSearchDateSetListener implements DatePickerDialog.OnDateSetListener {
    final SaleListSearchActivity activity;

    SaleListSearchDateSetListener(SaleListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Picker and Calendar months
        // are both zero-based, so no adjustment is needed, and the time of day stays the current
        // time.
        c.set(1, year);
        c.set(2, monthOfYear);
        c.set(5, dayOfMonth);
        String dateTime = this.activity.dateFormat.format(new Date(c.getTimeInMillis()));
        // Any dateTargetType other than 1 writes the end time.
        if (this.activity.pickingDateField == 1) {
            this.activity.tvStartTime.setText(dateTime);
        } else {
            this.activity.tvEndTime.setText(dateTime);
        }
    }
}
