/*
 * Passes a debounced click to PrinterDetailPackingListPreviewActivity.onClick. The clicked view
 * goes with it so the activity can branch on its id.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailPackingBackClickListener extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewActivity activity;

  DetailPackingBackClickListener(PrinterDetailPackingListPreviewActivity_ViewBinding binding,
      PrinterDetailPackingListPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
