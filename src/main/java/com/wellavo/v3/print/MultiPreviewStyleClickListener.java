/*
 * Passes a debounced click on the print-style view to PrinterMultiPreviewActivity.onClick. That
 * method receives the same view and tells the controls apart by it.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiPreviewStyleClickListener extends DebouncingOnClickListener {
  final PrinterMultiPreviewActivity_ViewBinding binding;
  final PrinterMultiPreviewActivity activity;

  MultiPreviewStyleClickListener(PrinterMultiPreviewActivity_ViewBinding binding,
      PrinterMultiPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
