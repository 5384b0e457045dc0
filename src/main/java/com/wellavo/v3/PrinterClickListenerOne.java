/*
 * Forwards a debounced click on one of the print preview's bound views to
 * PrinterDetailPackingListPreviewByWebActivity.onClick, where that screen picks the action.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterClickListenerOne extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterClickListenerOne(PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding, PrinterDetailPackingListPreviewByWebActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The click arrives only after the base class accepts it, and a tap that lands before clicks
    // are re-enabled is dropped.
    this.activity.onClick(view);
  }
}
