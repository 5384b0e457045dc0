/*
 * Formats a date picked in the dialog with the activity's dateFormat. The text goes into the start
 * or end field, chosen by the activity's dateTarget.
 */
package com.wellavo.v3.production;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class CompleteListDateSetListener implements DatePickerDialog.OnDateSetListener {
  final productionProcessCompleteListSearchActivity activity;

  CompleteListDateSetListener(final productionProcessCompleteListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(final DatePicker picker, final int year, final int month, final int dayOfMonth) {
    // getInstance holds the current moment, so only the date parts change and the time of day
    // stays. Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
    final Calendar calendar = Calendar.getInstance();
    calendar.set(1, year);
    // No month offset is applied, because DatePicker and Calendar both number months from 0.
    calendar.set(2, month);
    calendar.set(5, dayOfMonth);
    final long timeInMillis = calendar.getTimeInMillis();
    final String format = this.activity.dateFormat.format(new Date(timeInMillis));
    // A dateTarget of 1 writes the start field, and every other value writes the end field.
    if (this.activity.pickerType == 1) {
      this.activity.tvStartTime.setText(format);
    } else {
      this.activity.tvEndTime.setText(format);
    }
  }
}
