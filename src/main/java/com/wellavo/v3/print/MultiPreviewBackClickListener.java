/*
 * Forwards a debounced click on PrinterMultiPreviewActivity's back view to its shared onClick
 * method, which receives the view and can branch on its id.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiPreviewBackClickListener extends DebouncingOnClickListener {
  final PrinterMultiPreviewActivity_ViewBinding binding;
  final PrinterMultiPreviewActivity activity;

  MultiPreviewBackClickListener(PrinterMultiPreviewActivity_ViewBinding binding,
      PrinterMultiPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
