/*
 * Turns the year, month and day picked in the search date dialog into yyyy-MM-dd text, and writes
 * it to the start or end field that the activity's dateType selects.
 */
package com.wellavo.v3.finance;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class SearchDateSetListener implements DatePickerDialog.OnDateSetListener {
  final ReceiptListSearchActivity activity;

  SearchDateSetListener(ReceiptListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    Calendar c = Calendar.getInstance();
    c.set(Calendar.YEAR, year);
    // month goes straight into Calendar.MONTH, which counts from 0, so the picker must pass 0 for
    // January.
    c.set(Calendar.MONTH, month);
    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    // The time of day stays as getInstance set it, but only the date part is formatted.
    long timeInMillis = c.getTimeInMillis();
    String dateString = activity.dateFormat.format(new Date(timeInMillis));
    if (activity.pickingDateType == 1) {
      activity.tvStartTime.setText(dateString);
    } else {
      activity.tvEndTime.setText(dateString);
    }
  }
}
