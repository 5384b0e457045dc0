/*
 * Writes a time chosen in a TimePickerDialog into the attribute TextView that opened it, using the
 * sample_add_time_format resource.
 */
package com.wellavo.v3;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    final SampleAdd2Activity activity;
    final View view;

    TimePickedListener(SampleAdd2Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * hourOfDay (0 to 23) and minute go in unchanged, boxed as Integer for the format arguments.
     */
    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        ((TextView) this.view).setText(ResourceUtils.getString(R.string.sample_add_time_format, Integer.valueOf(hourOfDay), Integer.valueOf(minute)));
    }
}
