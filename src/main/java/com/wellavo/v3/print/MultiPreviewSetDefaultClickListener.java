/*
 * Routes a debounced click on the set-default button to PrinterMultiPreviewActivity.onClick. The
 * clicked view is passed along so the shared handler can tell which control fired.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiPreviewSetDefaultClickListener extends DebouncingOnClickListener {
  final PrinterMultiPreviewActivity_ViewBinding binding;
  final PrinterMultiPreviewActivity activity;

  MultiPreviewSetDefaultClickListener(PrinterMultiPreviewActivity_ViewBinding binding,
      PrinterMultiPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
