/*
 * Handles the template wheel for PrinterPreviewActivity. Cancel and dismiss just close the dialog.
 */
package com.wellavo.v3.print;

import com.bumptech.glide.Glide;
import com.wellavo.interfacetool.WheelDialogFragment;

class PreviewWheelListener implements WheelDialogFragment.OnWheelSelectListener {
  final PrinterPreviewActivity activity;

  final WheelDialogFragment fragment;

  PreviewWheelListener(PrinterPreviewActivity activity, WheelDialogFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onCancel(String obj, int p1) {
    this.fragment.dismissDialog();
  }

  @Override
  public void onRightClick(String obj, int p1) {
    this.fragment.dismissDialog();
  }

  @Override
  public void onValueChanged(String obj, int p1) {

    }

    @Override
  public void onConfirm(String obj, int p1) {
        // The selected name sets the style text and, through templatePicKeys, picks the picture key to
        // load into the preview.
        fragment.dismissDialog();
        activity.tvPrintStyle1.setText(obj);
        Glide.with(activity.getSelf()).load(activity.templatePicKeys.get(obj)).into(activity.ivEffectPicture);
    }
}
