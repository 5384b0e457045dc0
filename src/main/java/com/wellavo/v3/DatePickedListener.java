/*
 * Writes a date picked in a DatePickerDialog into the attribute TextView that opened it, formatted
 * with the sample_add_date_format string resource.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final SampleAdd2Activity activity;
    final View view;

    DatePickedListener(SampleAdd2Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * DatePicker months start at 0, so month + 1 is passed: a picked January arrives as 0 and is
     * written as 1.
     */
    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        ((TextView) this.view).setText(ResourceUtils.getString(R.string.sample_add_date_format, Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)));
    }
}
