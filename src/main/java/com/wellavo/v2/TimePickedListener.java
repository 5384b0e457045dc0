/*
 * Writes a time picked in the platform TimePickerDialog into the TextView that opened it, using
 * sample_add_time_format with hour and minute as arguments.
 */
package com.wellavo.v2;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class TimePickedListener implements TimePickerDialog.OnTimeSetListener {

  final SampleV2AdvSearchActivity activity;
  final View view;

  TimePickedListener(SampleV2AdvSearchActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  /**
   * hourOfDay is on the 24-hour scale, 0 to 23, whatever display mode the dialog used.
   */
  @Override public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
    ((TextView) view).setText(ResourceUtils.getString(R.string.sample_add_time_format,
        new Object[]{hourOfDay, minute}));
  }
}
