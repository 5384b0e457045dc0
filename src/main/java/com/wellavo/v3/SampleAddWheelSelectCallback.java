/*
 * Connects a wheel picker to one attribute field: cancel, dismiss and select each close the
 * dialog, and select also writes the chosen key into the field; onChange ignores scrolling.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.WheelDialogFragment;

class SampleAddWheelSelectCallback implements WheelDialogFragment.OnWheelSelectListener {

    private final SampleAddActivity activity;
    private final WheelDialogFragment dialog;
    private final View view;

    SampleAddWheelSelectCallback(SampleAddActivity activity, WheelDialogFragment dialog, View view) {
        this.activity = activity;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onCancel(String key, int index) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(String key, int index) {
        dialog.dismiss();
    }

    @Override
    public void onValueChanged(String key, int index) {

    }

    @Override
    public void onConfirm(String key, int index) {
        // The stored view must be a TextView, or the cast throws a ClassCastException.
        dialog.dismiss();
        ((TextView) view).setText(key);
    }
}
