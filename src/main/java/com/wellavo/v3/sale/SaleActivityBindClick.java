/*
 * Forwards debounced ButterKnife clicks on the sale screen to activity.onViewClicked, not onClick.
 * Quick repeat taps are dropped by the base class.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleActivityBindClick extends DebouncingOnClickListener {
  final SaleActivity_ViewBinding binding;

  final SaleActivity activity;

  SaleActivityBindClick(SaleActivity_ViewBinding binding, SaleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
