/*
 * Writes the date chosen in the search screen's date dialog into either the start or the end date
 * view, formatted with activity.dateFormat.
 */
package com.wellavo.v3.sale;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class SaleReturnListSearchDateSetListener implements DatePickerDialog.OnDateSetListener {

    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchDateSetListener(SaleReturnListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day are overwritten, so the time of day stays at the current time.
        // The month is zero-based as Calendar expects, so 0 is January.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        long time = c.getTimeInMillis();
        String strTime = activity.dateFormat.format(new Date(time));
        // dateTarget 1 fills the start view; any other value fills the end view.
        if (activity.dateTarget == 1) {
            activity.tvStartTime.setText(strTime);
        } else {
            activity.tvEndTime.setText(strTime);
        }
    }
}
