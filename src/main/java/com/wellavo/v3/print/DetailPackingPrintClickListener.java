/*
 * Forwards a debounced click from a view in PrinterDetailPackingListPreviewActivity to that
 * activity's shared onClick method, passing the clicked view so it can be identified.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailPackingPrintClickListener extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewActivity activity;

  DetailPackingPrintClickListener(PrinterDetailPackingListPreviewActivity_ViewBinding binding,
      PrinterDetailPackingListPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
