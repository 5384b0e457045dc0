/*
 * Turns a date picked in the dialog into text on the payment search screen. It writes the start or
 * end field depending on the activity's dateField.
 */
package com.wellavo.v3.finance;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class PaymentListDateSetListener implements DatePickerDialog.OnDateSetListener {
  final PaymentListSearchActivity activity;

  PaymentListDateSetListener(PaymentListSearchActivity activity) {
    this.activity = activity;
  }

  /**
   * 当弹出框选择完时
   */
  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // The calendar starts from the current moment, so hour, minute and second keep today's values
    // and only year, month and day are replaced.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    // Calendar months are zero-based, so month is expected as 0 for January.
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DATE, dayOfMonth);
    long chooseTimeStamp = calendar.getTimeInMillis();
    Date date = new Date(chooseTimeStamp);
    // The activity's shared dateFormat is used, so both fields use one pattern.
    String format = activity.dateFormat.format(date);

    // A dateField of 1 selects the start field; any other value writes the end field.
    if (activity.dateType == 1) {
      //那么久指的是开始时间
      activity.tvStartTime.setText(format);
    }else{
      activity.tvEndTime.setText(format);
    }

  }
}
