/*
 * Formats a picked date with activity.dateFormat and writes it to the start or end field,
 * depending on activity.dateTarget.
 */
package com.wellavo.v3.purchase;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class PurchaseDetailListSearchDateSetListener implements DatePickerDialog.OnDateSetListener {
  final PurchaseDetailListSearchActivity activity;

  PurchaseDetailListSearchDateSetListener(PurchaseDetailListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Starting from the current instant keeps today's time of day; only year, month and day are
    // replaced.
    Calendar weelCalendar = Calendar.getInstance();//获取当前日历对象
    weelCalendar.set(Calendar.YEAR, year);
    // Calendar.MONTH is zero-based, so month must already be 0 for January.
    weelCalendar.set(Calendar.MONTH, month);
    weelCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    long millis = weelCalendar.getTimeInMillis();
    String dateStr = activity.dateFormat.format(new Date(millis));
    // Type 1 writes the start field; any other value writes the end field.
    if(activity.dateTarget == 1){
      activity.tvStartTime.setText(dateStr);
    }else{
      activity.tvEndTime.setText(dateStr);
    }
  }
}
