/*
 * Forwards a debounced click on PrinterPreviewActivity's print-style view to the activity's shared
 * onClick method, passing the clicked view along.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackClickListener extends DebouncingOnClickListener {
  final PrinterPreviewActivity_ViewBinding binding;
  final PrinterPreviewActivity activity;

  PreviewBackClickListener(PrinterPreviewActivity_ViewBinding binding,
      PrinterPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
