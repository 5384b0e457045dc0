/*
 * Formats the date picked in the dialog with the activity's dateFormat and writes it to the start
 * or end time field, chosen by pickingType.
 */
package com.wellavo.v3.store;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class StoredumpListSearchDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final StoredumpListSearchActivity activity;

  StoredumpListSearchDateSetListener(StoredumpListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    // The calendar starts from the current instant, so only year, month and day are replaced and
    // the time of day stays the current one. month is applied as given, and Calendar.MONTH counts
    // from 0.
    Calendar c = Calendar.getInstance();
    c.set(Calendar.YEAR, year);
    c.set(Calendar.MONTH, month);
    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    long timeI = c.getTimeInMillis();
      String strDate = activity.dateFormat.format(new Date(timeI));
      // pickingType 1 selects the start field; any other value, such as 2, writes the end field.
      if (activity.pickerType == 1){
      activity.tvStartTime.setText(strDate);
    }else{
      activity.tvEndTime.setText(strDate);
    }
  }
}
