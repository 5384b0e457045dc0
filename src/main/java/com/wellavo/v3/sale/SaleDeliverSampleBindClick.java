/*
 * Passes debounced ButterKnife clicks on the delivery sample screen to activity.onClick. A second
 * tap arriving before the main thread has handled the first is ignored.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDeliverSampleBindClick extends DebouncingOnClickListener {
  final SaleDeliverSampleActivity_ViewBinding binding;

  final SaleDeliverSampleActivity activity;

  SaleDeliverSampleBindClick(SaleDeliverSampleActivity_ViewBinding binding,
      SaleDeliverSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
