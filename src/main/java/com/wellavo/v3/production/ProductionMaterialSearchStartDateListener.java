/*
 * Writes the date chosen in a date picker into the start or end time field of
 * productionMaterialListSearchActivity, formatted by that activity's dateFormat. pickTarget and
 * dateFormat are read when onDateSet fires, so both must be set before the picker is confirmed.
 */
package com.wellavo.v3.production;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class ProductionMaterialSearchStartDateListener implements DatePickerDialog.OnDateSetListener {
        private final productionMaterialListSearchActivity activity;

        ProductionMaterialSearchStartDateListener(productionMaterialListSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // Starts from the current moment and overwrites only year, month and day, so the
            // time-of-day part is the moment of picking; only dateFormat decides whether it
            // appears in the text.
            Calendar calendar=Calendar.getInstance();
            calendar.set(Calendar.YEAR,year);
            // monthOfYear is zero-based like Calendar.MONTH, so 0 means January and no adjustment
            // is needed.
            calendar.set(Calendar.MONTH,monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            long chooseDate=calendar.getTimeInMillis();


            String timeString = activity.dateFormat.format(new Date(chooseDate));

            // A pickTarget of 1 fills the start field; any other value, including 0, fills the end
            // field.
            if (activity.dateType == 1) {
                activity.tvStartTime.setText(timeString);
            } else {
                activity.tvEndTime.setText(timeString);
            }
        }
    }
