/*
 * Debounced click listener that sends clicks from its bound view to
 * SaleDetailListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailListSearchClickListener5 extends DebouncingOnClickListener {
  final SaleDetailListSearchActivity activity;
  final SaleDetailListSearchActivity_ViewBinding binding;

  SaleDetailListSearchClickListener5(SaleDetailListSearchActivity_ViewBinding binding,
      SaleDetailListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick is shared with nine sibling listeners, so the clicked view must tell it which
    // control fired.
    activity.onClick(view);
  }
}
