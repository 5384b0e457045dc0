package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to PurchaseDeliverSampleActivity.onClick, passing the View so the
 * shared handler can tell the bound views apart; DebouncingOnClickListener filters out fast
 * repeats.
 */
class PurchaseDeliverSampleThirdClickListener extends DebouncingOnClickListener {
  final PurchaseDeliverSampleActivity_ViewBinding binding;
  final PurchaseDeliverSampleActivity activity;

  PurchaseDeliverSampleThirdClickListener(PurchaseDeliverSampleActivity_ViewBinding binding, PurchaseDeliverSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
