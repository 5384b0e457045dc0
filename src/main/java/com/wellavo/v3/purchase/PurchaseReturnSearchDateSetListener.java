/*
 * Writes the picked date into the search screen's start or end field. The field is chosen by the
 * activity's pickerTarget, which is set before the dialog opens.
 */
package com.wellavo.v3.purchase;

import android.widget.DatePicker;

import com.wellavo.interfacetool.dialog.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class PurchaseReturnSearchDateSetListener implements DatePickerDialog.OnDateSetListener {

    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchDateSetListener(PurchaseReturnListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Starts from the current time, so hour, minute and second carry over. Only year, month
        // (0-based, as Calendar expects) and day are replaced before dateFormat turns the result
        // into text.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long lastClickTime = calendar.getTimeInMillis();
        String curTime = activity.dateFormat.format(new Date(lastClickTime));
        // pickerTarget 1 selects the start field; every other value writes the end field.
        if (activity.dateTarget == 1){
            activity.tvStartTime.setText(curTime);
        } else {
            activity.tvEndTime.setText(curTime);
        }
    }
}
