/*
 * Forwards debounced taps on the reset button to the search activity's onClick, which clears the
 * form fields and the chosen customer and seller.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener extends DebouncingOnClickListener {
  final ReceiptListSearchActivity_ViewBinding binding;
  final ReceiptListSearchActivity activity;

  ResetClickListener(ReceiptListSearchActivity_ViewBinding binding, ReceiptListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
