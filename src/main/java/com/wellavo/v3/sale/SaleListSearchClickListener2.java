/*
 * Debounced click listener that forwards clicks from its bound view to
 * SaleListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleListSearchClickListener2 extends DebouncingOnClickListener {
  final SaleListSearchActivity activity;
  final SaleListSearchActivity_ViewBinding binding;

  SaleListSearchClickListener2(SaleListSearchActivity_ViewBinding binding,
      SaleListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick is common to every sibling listener, so the passed view tells it which control
    // fired.
    activity.onClick(view);
  }
}
