package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends each debounced click to PurchaseDeliverSampleActivity.onClick with the clicked View. Rapid
 * repeat taps are dropped by DebouncingOnClickListener before doClick is reached.
 */
class PurchaseDeliverSampleSecondClickListener extends DebouncingOnClickListener {
  final PurchaseDeliverSampleActivity_ViewBinding binding;
  final PurchaseDeliverSampleActivity activity;

  PurchaseDeliverSampleSecondClickListener(PurchaseDeliverSampleActivity_ViewBinding binding, PurchaseDeliverSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
