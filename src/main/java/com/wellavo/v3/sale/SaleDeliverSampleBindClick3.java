/*
 * A third debounced binding forwarding to activity.onClick on the delivery sample screen. Rapid
 * repeat taps are filtered by DebouncingOnClickListener before reaching the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDeliverSampleBindClick3 extends DebouncingOnClickListener {
  final SaleDeliverSampleActivity_ViewBinding binding;

  final SaleDeliverSampleActivity activity;

  SaleDeliverSampleBindClick3(SaleDeliverSampleActivity_ViewBinding binding,
      SaleDeliverSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
