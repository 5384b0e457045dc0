/*
 * Forwards a debounced click on SelectPrinterActivity's back image to onViewClicked. onViewClicked
 * finishes the activity when the view id matches img_back.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPrinterClickListener extends DebouncingOnClickListener {
  final SelectPrinterActivity_ViewBinding binding;
  final SelectPrinterActivity activity;

  SelectPrinterClickListener(SelectPrinterActivity_ViewBinding binding,
      SelectPrinterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
