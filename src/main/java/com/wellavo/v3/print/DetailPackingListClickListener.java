/*
 * Sends a debounced click to the shared onClick of PrinterDetailPackingListPreviewActivity. Repeat
 * taps that arrive before the listener re-enables are dropped.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailPackingListClickListener extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewActivity activity;

  DetailPackingListClickListener(PrinterDetailPackingListPreviewActivity_ViewBinding binding,
      PrinterDetailPackingListPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
