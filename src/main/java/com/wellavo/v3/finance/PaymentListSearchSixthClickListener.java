/*
 * Forwards taps on yet another bound view of the payment search screen to the activity's common
 * onClick, passing the view as received; the inherited debouncing suppresses taps repeated too
 * quickly.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentListSearchSixthClickListener extends DebouncingOnClickListener {
  final PaymentListSearchActivity_ViewBinding binding;
  final PaymentListSearchActivity activity;

  PaymentListSearchSixthClickListener(PaymentListSearchActivity_ViewBinding binding,
      PaymentListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
