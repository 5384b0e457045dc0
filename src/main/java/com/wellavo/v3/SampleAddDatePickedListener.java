/*
 * Writes a picked date into the attribute field's text using the sample_add_date_format string
 * resource.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class SampleAddDatePickedListener implements DatePickerDialog.OnDateSetListener {

    private final SampleAddActivity activity;
    private final View view;

    SampleAddDatePickedListener(SampleAddActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * DatePicker months start at 0, so the month is shifted by one: a pick in March arrives as 2
     * and is shown as 3.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        ((TextView) this.view).setText(ResourceUtils.getString(R.string.sample_add_date_format, year, month + 1, day));
    }
}
