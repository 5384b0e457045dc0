/*
 * Writes a date picked in the dialog into the cut search screen's start or end field, depending on
 * the activity's dateTarget.
 */
package com.wellavo.v3.store;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class StorecutDateSetListener implements DatePickerDialog.OnDateSetListener{
	
	final StorecutListSearchActivity activity;
	
	StorecutDateSetListener(StorecutListSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Only year, month and day replace the current instant; month is zero-based as Calendar
		// expects, and the time of day is lost in formatting.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		long selectedTime = calendar.getTimeInMillis();
		String dateStr = activity.dateFormat.format(new Date(selectedTime));
        // 1 means the start field; every other dateTarget value writes the end field.
        if (activity.dateSelectorType == 1) {
        	activity.tvStartTime.setText(dateStr);
        } else {
        	activity.tvEndTime.setText(dateStr);
        }
	}

}
