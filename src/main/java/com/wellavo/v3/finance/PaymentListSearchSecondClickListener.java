/*
 * Sends taps on another bound view of the payment search screen to the activity's single onClick
 * handler with the view as given, while the base class filters out overly quick repeated taps.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentListSearchSecondClickListener extends DebouncingOnClickListener {
  final PaymentListSearchActivity_ViewBinding binding;
  final PaymentListSearchActivity activity;

  PaymentListSearchSecondClickListener(PaymentListSearchActivity_ViewBinding binding,
      PaymentListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
