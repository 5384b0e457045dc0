/*
 * Spinner listener for the debug screen that copies the selected entry of the captured list into
 * etChanged and moves the cursor to the end of the text.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class DebugSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    private final DebugActivity activity;
    private final List list;

    DebugSpinnerSelectedListener(DebugActivity activity, List list) {

        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each entry is cast to CharSequence and indexed by spinner position, so the list must
        // line up with the spinner's items.
        activity.etChanged.setText((CharSequence) list.get(position));
        activity.etChanged.setSelection(activity.etChanged.length());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
