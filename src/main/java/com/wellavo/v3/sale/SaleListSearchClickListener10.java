/*
 * Debounced click listener that routes clicks from its bound view to
 * SaleListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleListSearchClickListener10 extends DebouncingOnClickListener {
  final SaleListSearchActivity activity;
  final SaleListSearchActivity_ViewBinding binding;

  SaleListSearchClickListener10(SaleListSearchActivity_ViewBinding binding,
      SaleListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Every sibling listener calls this same method, so onClick must decide by the view it
    // receives.
    activity.onClick(view);
  }
}
