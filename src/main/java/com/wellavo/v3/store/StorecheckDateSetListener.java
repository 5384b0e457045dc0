/*
 * Writes a date picked in the dialog into the check search screen's start or end field, depending
 * on the activity's dateTarget.
 */
package com.wellavo.v3.store;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class StorecheckDateSetListener implements DatePickerDialog.OnDateSetListener{
	
	final StorecheckListSearchActivity activity;
	
	StorecheckDateSetListener(StorecheckListSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Starts from the current instant and replaces only year, month and day; month is
		// zero-based as in Calendar, and the format drops the time of day.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		long selectedTime = calendar.getTimeInMillis();
		String dateStr = activity.dateFormat.format(new Date(selectedTime));
        // A dateTarget of 1 fills the start field, and any other value fills the end field.
        if (activity.currentTimeTarget == 1) {
        	activity.tvStartTime.setText(dateStr);
        } else {
        	activity.tvEndTime.setText(dateStr);
        }
	}

}
