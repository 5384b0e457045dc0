/*
 * A second debounced binding on the delivery sample screen that calls the same activity.onClick.
 * The activity must distinguish views by the View argument.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDeliverSampleBindClick2 extends DebouncingOnClickListener {
  final SaleDeliverSampleActivity_ViewBinding binding;

  final SaleDeliverSampleActivity activity;

  SaleDeliverSampleBindClick2(SaleDeliverSampleActivity_ViewBinding binding,
      SaleDeliverSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
