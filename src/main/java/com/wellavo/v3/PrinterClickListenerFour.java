/*
 * Passes each accepted click, with the clicked View, to
 * PrinterDetailPackingListPreviewByWebActivity.onClick after ButterKnife's debounce check in the
 * base class.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterClickListenerFour extends DebouncingOnClickListener {
  final PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding;
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterClickListenerFour(PrinterDetailPackingListPreviewByWebActivity_ViewBinding paramPrinterDetailPackingListPreviewByWebActivity_ViewBinding, PrinterDetailPackingListPreviewByWebActivity paramPrinterDetailPackingListPreviewByWebActivity)
  {
    this.binding = paramPrinterDetailPackingListPreviewByWebActivity_ViewBinding;
    this.activity = paramPrinterDetailPackingListPreviewByWebActivity;
  }

  @Override
  public void doClick(View paramView) {
    // To change what this button does, edit the activity's onClick, since this method only
    // delegates.
    this.activity.onClick(paramView);
  }
}
