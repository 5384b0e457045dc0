/*
 * Debounced click listener that passes clicks from its bound view on to
 * SaleDetailListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailListSearchClickListener1 extends DebouncingOnClickListener {
  final SaleDetailListSearchActivity activity;
  final SaleDetailListSearchActivity_ViewBinding binding;

  SaleDetailListSearchClickListener1(SaleDetailListSearchActivity_ViewBinding binding,
      SaleDetailListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // All ten of these listeners call the same onClick, so the activity must tell views apart by
    // the view passed in.
    activity.onClick(view);
  }
}
