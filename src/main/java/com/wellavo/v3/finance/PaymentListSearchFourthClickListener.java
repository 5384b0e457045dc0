/*
 * Hands taps on one more bound view of the payment search screen to the activity's shared onClick,
 * passing the view through; quick repeats are dropped by the debouncing base class.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentListSearchFourthClickListener extends DebouncingOnClickListener {
  final PaymentListSearchActivity_ViewBinding binding;
  final PaymentListSearchActivity activity;

  PaymentListSearchFourthClickListener(PaymentListSearchActivity_ViewBinding binding,
      PaymentListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
