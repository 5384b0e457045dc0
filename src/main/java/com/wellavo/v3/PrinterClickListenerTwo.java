/*
 * Follows the same pattern as the other printer click listeners: the base class debounces, then
 * doClick passes the View to the activity's onClick.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterClickListenerTwo extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterClickListenerTwo(PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding, PrinterDetailPackingListPreviewByWebActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's onClick branches on the View, so this listener holds no per-button logic and
    // keeps no state beyond its two references.
    this.activity.onClick(view);
  }
}
