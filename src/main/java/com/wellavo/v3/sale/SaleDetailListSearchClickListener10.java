/*
 * Debounced click listener that sends clicks on its bound view to
 * SaleDetailListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailListSearchClickListener10 extends DebouncingOnClickListener {
  final SaleDetailListSearchActivity activity;
  final SaleDetailListSearchActivity_ViewBinding binding;

  SaleDetailListSearchClickListener10(SaleDetailListSearchActivity_ViewBinding binding,
      SaleDetailListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick is shared by all ten listeners, so the view argument is what distinguishes this one.
    activity.onClick(view);
  }
}
