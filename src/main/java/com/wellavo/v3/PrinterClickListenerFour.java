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

  PrinterClickListenerFour(PrinterDetailPackingListPreviewByWebActivity_ViewBinding binding, PrinterDetailPackingListPreviewByWebActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // To change what this button does, edit the activity's onClick, since this method only
    // delegates.
    this.activity.onClick(view);
  }
}
