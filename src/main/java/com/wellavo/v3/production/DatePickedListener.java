/*
 * Formats a date picked in the dialog with the activity's dateFormat and writes it into the start
 * or end field, as pickerType selects.
 */
package com.wellavo.v3.production;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final productionProcessTransferListSearchActivity activity;

    DatePickedListener(productionProcessTransferListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // month goes straight into Calendar.MONTH, which is zero-based like DatePicker's month, so
        // 0 is January.
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, date);
        long dateTime = c.getTimeInMillis();
        String strDate = activity.dateFormat.format(new Date(dateTime));
        // pickerType 1 selects the start field; any other value writes the end field.
        if (activity.dateSelectType == 1) {
            activity.tvStartTime.setText(strDate);
        } else {
            activity.tvEndTime.setText(strDate);
        }

    }

}
