/*
 * Routes taps from one bound view of the payment search screen to
 * PaymentListSearchActivity.onClick, passing the tapped view unchanged; the debouncing base class
 * drops a repeated tap arriving too soon.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentListSearchFirstClickListener extends DebouncingOnClickListener {
  final PaymentListSearchActivity_ViewBinding binding;
  final PaymentListSearchActivity activity;

  PaymentListSearchFirstClickListener(PaymentListSearchActivity_ViewBinding binding,
      PaymentListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
