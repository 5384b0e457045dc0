/*
 * Debounced click listener that relays clicks on its bound view to
 * SaleDetailListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailListSearchClickListener8 extends DebouncingOnClickListener {
  final SaleDetailListSearchActivity activity;
  final SaleDetailListSearchActivity_ViewBinding binding;

  SaleDetailListSearchClickListener8(SaleDetailListSearchActivity_ViewBinding binding,
      SaleDetailListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because one onClick serves all ten listeners, the view passed to it decides which action
    // runs.
    activity.onClick(view);
  }
}
