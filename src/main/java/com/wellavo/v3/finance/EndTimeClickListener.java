/*
 * Forwards debounced taps on the end date field to the search activity's onClick, which sets
 * dateType to 2 and then opens the shared date dialog.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndTimeClickListener extends DebouncingOnClickListener {
  final ReceiptListSearchActivity_ViewBinding binding;
  final ReceiptListSearchActivity activity;

  EndTimeClickListener(ReceiptListSearchActivity_ViewBinding binding, ReceiptListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
