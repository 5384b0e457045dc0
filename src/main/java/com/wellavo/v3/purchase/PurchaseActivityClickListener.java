/*
 * Hands each debounced click to PurchaseActivity.onViewClicked with the clicked View. That method
 * uses the View to choose what to do; DebouncingOnClickListener drops rapid repeat taps first.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseActivityClickListener extends DebouncingOnClickListener {
  final PurchaseActivity_ViewBinding binding;
  final PurchaseActivity activity;

  PurchaseActivityClickListener(PurchaseActivity_ViewBinding binding, PurchaseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
