/*
 * Handles a picked date for the filter panel's shared dialog. It builds a timestamp from the
 * chosen day and stores it, with a formatted label, into the start or end field selected by the
 * owner's pickingType.
 */
package com.wellavo.interfacetool.window;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    final OpportunityFilterPopupWindow owner;

    DatePickerCallback(OpportunityFilterPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current instant, so the hour, minute, second and millisecond keep the
        // current time of day; only the year, month and day are replaced.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        // monthOfYear is zero-based, like Calendar.MONTH, so it is passed through unchanged.
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        long date = mCalendar.getTimeInMillis();
        String dateString = owner.dateFormat.format(new Date(date));
        // 1: 正在选择开始时间
        if (owner.pickTarget == 1) {
            owner.startTimeMillis = date;
            owner.startTimeView.setText(dateString);
        } else {
            owner.endTimeMillis = date;
            owner.endTimeView.setText(dateString);
        }
    }
}
