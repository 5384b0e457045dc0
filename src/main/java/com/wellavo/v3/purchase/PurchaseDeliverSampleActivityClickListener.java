package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to PurchaseDeliverSampleActivity.onClick with the View that fired,
 * so the activity's single handler can branch on which bound view was tapped.
 */
class PurchaseDeliverSampleActivityClickListener extends DebouncingOnClickListener {
  final PurchaseDeliverSampleActivity_ViewBinding binding;
  final PurchaseDeliverSampleActivity activity;

  PurchaseDeliverSampleActivityClickListener(PurchaseDeliverSampleActivity_ViewBinding binding, PurchaseDeliverSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
