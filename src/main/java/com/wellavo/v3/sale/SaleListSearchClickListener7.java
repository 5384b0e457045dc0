/*
 * Debounced click listener that delivers clicks on its bound view to
 * SaleListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleListSearchClickListener7 extends DebouncingOnClickListener {
  final SaleListSearchActivity activity;
  final SaleListSearchActivity_ViewBinding binding;

  SaleListSearchClickListener7(SaleListSearchActivity_ViewBinding binding,
      SaleListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's one onClick receives all these clicks and must tell them apart by view.
    activity.onClick(view);
  }
}
