/*
 * Formats the picked date with the activity's dateFormat and writes it into the start or end time
 * view, chosen by pickedDateType.
 */
package com.wellavo.v3.store;

import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

class StoreoutDatePickListener implements com.wellavo.interfacetool.dialog.DatePickerDialog.OnDateSetListener{
    final StoreoutListSearchActivity activity;

    StoreoutDatePickListener(StoreoutListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The calendar starts at the current moment and only year, month and day are replaced, so
        // the time of day stays at now.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // monthOfYear is zero-based like Calendar.MONTH, so 0 stores January unchanged.
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        long timeInMillis = c.getTimeInMillis();
        String formatTime = activity.dateFormat.format(new Date(timeInMillis));
        // 1 means the start date is being picked
        if (activity.timeType == 1) {
            activity.tvStartTime.setText(formatTime);
        } else {
            activity.tvEndTime.setText(formatTime);
        }
    }
}
