/*
 * Relays taps from a further bound view of the payment search screen into
 * PaymentListSearchActivity.onClick with the view untouched; the debouncing base class drops any
 * second tap arriving too soon.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentListSearchSeventhClickListener extends DebouncingOnClickListener {
  final PaymentListSearchActivity_ViewBinding binding;
  final PaymentListSearchActivity activity;

  PaymentListSearchSeventhClickListener(PaymentListSearchActivity_ViewBinding binding,
      PaymentListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
