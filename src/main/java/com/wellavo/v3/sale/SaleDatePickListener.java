/*
 * Writes a date picked in a DatePickerDialog into the start or end time field of
 * SaleDetailListSearchActivity, formatted with the activity's dateFormat; the activity's
 * dateTarget chooses the field.
 */
package com.wellavo.v3.sale;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class SaleDatePickListener implements DatePickerDialog.OnDateSetListener {
    final SaleDetailListSearchActivity saleDetailListActivity;

    SaleDatePickListener(SaleDetailListSearchActivity instance) {
        this.saleDetailListActivity = instance;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // The month is passed on unchanged because Calendar also counts months from zero; hour and
        // minute keep the current time and only appear if dateFormat includes them.
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        long time = c.getTimeInMillis();
        String date = saleDetailListActivity.dateFormat.format(new Date(time));
        // Only dateTarget 1 selects the start field; any other value writes the end field.
        if (saleDetailListActivity.datePickerTarget == 1)
            saleDetailListActivity.tvStartTime.setText(date);
        else
            saleDetailListActivity.tvEndTime.setText(date);
    }

}
