/*
 * Forwards each debounced click to PurchaseReturnSampleActivity.onClick with the View that fired.
 * DebouncingOnClickListener filters out quick repeat taps before doClick runs, so the activity
 * sees one call per tap burst.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseReturnSampleSecondClickListener extends DebouncingOnClickListener {
  final PurchaseReturnSampleActivity_ViewBinding binding;
  final PurchaseReturnSampleActivity activity;

  PurchaseReturnSampleSecondClickListener(PurchaseReturnSampleActivity_ViewBinding binding, PurchaseReturnSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
