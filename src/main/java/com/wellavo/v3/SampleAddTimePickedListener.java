/*
 * Writes a picked time into the attribute field by passing the hour and minute unchanged to
 * sample_add_time_format; TimePickerDialog gives the hour in 24-hour form, 0 to 23.
 */
package com.wellavo.v3;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class SampleAddTimePickedListener implements TimePickerDialog.OnTimeSetListener {

    private final SampleAddActivity activity;
    private final View view;

    SampleAddTimePickedListener(SampleAddActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        ((TextView) this.view).setText(ResourceUtils.getString(R.string.sample_add_time_format, hour, minute));
    }
}
