/*
 * Forwards a debounced click on the pair-device view to PrinterMultiPreviewActivity.onClick,
 * sharing that single handler with the activity's other bound controls.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiPreviewPairClickListener extends DebouncingOnClickListener {
  final PrinterMultiPreviewActivity_ViewBinding binding;
  final PrinterMultiPreviewActivity activity;

  MultiPreviewPairClickListener(PrinterMultiPreviewActivity_ViewBinding binding,
      PrinterMultiPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
