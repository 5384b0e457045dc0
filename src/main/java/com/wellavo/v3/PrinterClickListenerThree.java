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

  PrinterClickListenerThree(PrinterDetailPackingListPreviewByWebActivity_ViewBinding paramPrinterDetailPackingListPreviewByWebActivity_ViewBinding, PrinterDetailPackingListPreviewByWebActivity paramPrinterDetailPackingListPreviewByWebActivity)
  {
    this.binding = paramPrinterDetailPackingListPreviewByWebActivity_ViewBinding;
    this.activity = paramPrinterDetailPackingListPreviewByWebActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Unlike the Personal and Opportunity listeners, this one calls onClick rather than
    // onViewClicked.
    this.activity.onClick(paramView);
  }
}
