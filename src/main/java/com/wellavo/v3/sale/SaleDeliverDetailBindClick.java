/*
 * Sends debounced ButterKnife clicks on the delivery detail screen to activity.onClick. Repeat
 * taps arriving before the main thread has handled the first are dropped.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDeliverDetailBindClick extends DebouncingOnClickListener {
  final SaleDeliverDetailActivity_ViewBinding binding;

  final SaleDeliverDetailActivity activity;

  SaleDeliverDetailBindClick(SaleDeliverDetailActivity_ViewBinding binding,
      SaleDeliverDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
