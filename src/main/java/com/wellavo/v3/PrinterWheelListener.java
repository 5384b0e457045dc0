/*
 * Handles the template wheel dialog. Cancel and confirm only close it and scrolling is ignored.
 * Selecting a name makes that template current and reprints if a printer has been chosen.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.WheelDialogFragment;

class PrinterWheelListener implements WheelDialogFragment.OnWheelSelectListener {
  final PrinterDetailPackingListPreviewByWebActivity activity;
  final WheelDialogFragment wheelDialogFragment;

  PrinterWheelListener(PrinterDetailPackingListPreviewByWebActivity activity, WheelDialogFragment wheelDialogFragment) {
    this.activity = activity;
    this.wheelDialogFragment = wheelDialogFragment;
  }

  @Override
  public void onCancel(String paramString, int paramInt) {
    this.wheelDialogFragment.dismissDialog();
  }

  @Override
  public void onRightClick(String paramString, int paramInt) {
    this.wheelDialogFragment.dismissDialog();
  }

  @Override
  public void onValueChanged(String paramString, int paramInt) {
  }

  @Override
  public void onConfirm(String paramString, int paramInt) {
    this.wheelDialogFragment.dismissDialog();
    this.activity.tvPrintStyle1.setText(paramString);
    // The picture key and the id are looked up by the chosen name in the maps that
    // PrinterTemplatesCallback filled, and a name missing from them gives null for both.
    com.bumptech.glide.Glide.with(this.activity.getSelf()).load(this.activity.paramMap.get(paramString)).into(this.activity.ivEffectPicture);

    this.activity.templateId = this.activity.extraMap.get(paramString);

    // Cleared before requestPrint, in the same order used when the default template loads.
    this.activity.labelReady = false;
    if (!this.activity.tvPairDevice1.getText().toString().equals("请选打印机"))
      this.activity.requestPrint();
  }
}
