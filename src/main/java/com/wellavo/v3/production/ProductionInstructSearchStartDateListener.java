/*
 * Writes the date chosen in a date picker into the start or end time field of
 * productionInstructListSearchActivity, formatted by that activity's dateFormat. pickerTarget and
 * dateFormat are read from the activity when onDateSet fires, so both must be set before the
 * picker is confirmed.
 */
package com.wellavo.v3.production;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class ProductionInstructSearchStartDateListener implements DatePickerDialog.OnDateSetListener {
        private final productionInstructListSearchActivity activity;

        ProductionInstructSearchStartDateListener(productionInstructListSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // Starts from the current moment and overwrites only year, month and day, so the hour,
            // minute and second are those at the time of picking; only dateFormat decides whether
            // they show.
            Calendar calendar=Calendar.getInstance();
            calendar.set(Calendar.YEAR,year);
            // monthOfYear is zero-based like Calendar.MONTH, so 0 means January and no adjustment
            // is needed.
            calendar.set(Calendar.MONTH,monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            long chooseDate=calendar.getTimeInMillis();


            String timeString = activity.dateFormat.format(new Date(chooseDate));

            // A pickerTarget of 1 fills the start field; any other value, including 0, fills the
            // end field.
            if (activity.pickerType == 1) {
                activity.tvStartTime.setText(timeString);
            } else {
                activity.tvEndTime.setText(timeString);
            }
        }
    }
