/*
 * Forwards taps on a bound view of the payment detail screen to PaymentDetailActivity.onClick,
 * with the library's debouncing dropping a repeated tap that comes too soon.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentDetailClickListener extends DebouncingOnClickListener {
  final PaymentDetailActivity_ViewBinding binding;
  final PaymentDetailActivity activity;

  PaymentDetailClickListener(PaymentDetailActivity_ViewBinding binding,
      PaymentDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
