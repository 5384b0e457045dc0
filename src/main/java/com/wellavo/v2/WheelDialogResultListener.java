/*
 * Receives the wheel dialog's outcome for one tapped TextView. Cancel and close only call dismiss() on
 * the dialog; confirm calls dismiss() and then writes the chosen string into that view.
 */
package com.wellavo.v2;

import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.WheelDialogFragment;

class WheelDialogResultListener implements WheelDialogFragment.OnWheelSelectListener {

  final SampleV2AdvSearchActivity activity;
  final WheelDialogFragment dialog;
  final View view;

  WheelDialogResultListener(SampleV2AdvSearchActivity activity, WheelDialogFragment dialog,
      View view) {
    this.activity = activity;
    this.dialog = dialog;
    this.view = view;
  }

  @Override public void onCancel(String value, int index) {
    dialog.dismiss();
  }

  @Override public void onRightClick(String value, int index) {
    dialog.dismiss();
  }

  /**
   * Moving through the entries changes nothing; only a confirm updates the view.
   */
  @Override public void onValueChanged(String value, int index) {
  }

  @Override public void onConfirm(String value, int index) {
    dialog.dismiss();
    ((TextView) view).setText(value);
  }
}
