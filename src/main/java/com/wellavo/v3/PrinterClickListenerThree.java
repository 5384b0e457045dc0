/*
 * Connects a bound view on the printer preview screen to the activity's onClick, with
 * DebouncingOnClickListener filtering out taps that come too close together.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterClickListenerThree extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterClickListenerThree(PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding, PrinterDetailPackingListPreviewByWebActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Unlike the Personal and Opportunity listeners, this one calls onClick rather than
    // onViewClicked.
    this.activity.onClick(view);
  }
}
