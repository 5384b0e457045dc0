/*
 * Handles a wheel dialog opened for an attribute field: confirm writes the chosen option into the
 * field, while cancel and close only dismiss the dialog.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.WheelDialogFragment;

class WheelDialogListener implements WheelDialogFragment.OnWheelSelectListener {
    final SampleAdd2Activity activity;
    final WheelDialogFragment dialog;
    final View view;

    WheelDialogListener(SampleAdd2Activity activity, WheelDialogFragment wheelDialogFragment, View view) {
        this.activity = activity;
        this.dialog = wheelDialogFragment;
        this.view = view;
    }

    /**
     * Moving between options changes nothing, so the field is updated only on confirm.
     */
    @Override
    public void onValueChanged(String option, int num) {
    }

    @Override
    public void onConfirm(String option, int num) {
        // The dialog is dismissed before the text is set, and view must be a TextView or the cast
        // throws.
        this.dialog.dismiss();
        ((TextView) this.view).setText(option);
    }

    @Override
    public void onCancel(String option, int num) {
        this.dialog.dismiss();
    }

    @Override
    public void onRightClick(String option, int num) {
        this.dialog.dismiss();
    }
}
