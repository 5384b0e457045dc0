/*
 * Debounced click listener that forwards clicks from its bound view to
 * SaleListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleListSearchClickListener8 extends DebouncingOnClickListener {
  final SaleListSearchActivity activity;
  final SaleListSearchActivity_ViewBinding binding;

  SaleListSearchClickListener8(SaleListSearchActivity_ViewBinding binding,
      SaleListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This handler is the same for every sibling listener, so onClick branches on the view given.
    activity.onClick(view);
  }
}
