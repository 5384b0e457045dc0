/*
 * Debounced click listener that routes clicks from one bound view into
 * SaleDetailListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailListSearchClickListener3 extends DebouncingOnClickListener {
  final SaleDetailListSearchActivity activity;
  final SaleDetailListSearchActivity_ViewBinding binding;

  SaleDetailListSearchClickListener3(SaleDetailListSearchActivity_ViewBinding binding,
      SaleDetailListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same onClick serves every sibling listener, so it has to branch on the view that was
    // clicked.
    activity.onClick(view);
  }
}
