/*
 * Sends a debounced click on the print button to PrinterMultiPreviewActivity.onClick. A quick
 * second tap before the listener re-enables is dropped, so one tap yields one call.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiPreviewPrintClickListener extends DebouncingOnClickListener {
  final PrinterMultiPreviewActivity_ViewBinding binding;
  final PrinterMultiPreviewActivity activity;

  MultiPreviewPrintClickListener(PrinterMultiPreviewActivity_ViewBinding binding,
      PrinterMultiPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
