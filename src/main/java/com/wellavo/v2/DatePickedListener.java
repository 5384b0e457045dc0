/*
 * Writes a date picked in the advanced-search date dialog into the TextView that opened it,
 * formatted through the sample_add_date_format string resource.
 */
package com.wellavo.v2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {

  final SampleV2AdvSearchActivity activity;
  final View view;

  DatePickedListener(SampleV2AdvSearchActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  /**
   * The platform DatePicker counts months from zero, hence month + 1: picking March arrives as 2
   * and is written as 3.
   */
  @Override public void onDateSet(DatePicker picker, int year, int month, int day) {
    ((TextView) view).setText(
        ResourceUtils.getString(R.string.sample_add_date_format,
            new Object[]{year, month + 1, day}));
  }
}
