/*
 * Formats the date picked on the search screen and writes it into the start or end time field,
 * which the activity's pickerType selects.
 */
package com.wellavo.v3.production;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class SearchDateSetListener implements DatePickerDialog.OnDateSetListener {
    final productionOutsourceListSearchActivity activity;

    SearchDateSetListener(productionOutsourceListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Starts from the current time, so the time of day of now stays in the timestamp; only
        // dateFormat decides what is shown.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month goes straight into Calendar.MONTH, which counts from 0.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long mTimeStamp = calendar.getTimeInMillis();
        String dateString = activity.dateFormat.format(new Date(mTimeStamp));
        // pickerType 1 fills the start field, and any other value fills the end field.
        if (activity.pickerType == 1) {
            activity.tvStartTime.setText(dateString);
        } else {
            activity.tvEndTime.setText(dateString);
        }
    }
}
