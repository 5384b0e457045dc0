/*
 * Writes the date picked in a DatePickerDialog into PurchaseListSearchActivity's start or end time
 * view, formatted by the activity's dateFormat.
 */
package com.wellavo.v3.purchase;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class PurchaseListDatePickerListener implements DatePickerDialog.OnDateSetListener {

    final PurchaseListSearchActivity activity;

    PurchaseListDatePickerListener(PurchaseListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Starts from the current moment, so the time of day stays at the present time and only
        // the date fields are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from 0, so month 0 sets January.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        long datetime = calendar.getTimeInMillis();
        String dateString = activity.dateFormat.format(new Date(datetime));
        // Only pickerTarget 1 goes to the start time; any other value goes to the end time.
        if (activity.dateTarget == 1)
            activity.tvStartTime.setText(dateString);
        else
            activity.tvEndTime.setText(dateString);
    }
}
