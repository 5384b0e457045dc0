/*
 * Puts a date picked on the store list search screen into the start field if pickerType is 1, else
 * the end field, using dateFormat.
 */
package com.wellavo.v3.production;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class SearchDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    final productionProcessStoreListSearchActivity activity;

    SearchDateSetListener2(productionProcessStoreListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The time of day stays at the current time; only the date parts change.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // DatePicker months are zero-based like Calendar.MONTH, so no adjustment is needed.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long time = calendar.getTimeInMillis();
        String dateStr = activity.dateFormat.format(new Date(time));
        if (activity.dateTarget == 1) {
            activity.tvStartTime.setText(dateStr);
        } else {
            activity.tvEndTime.setText(dateStr);
        }
    }
}
