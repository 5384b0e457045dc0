/*
 * Debounced click listener that relays clicks on its bound view to SaleListSearchActivity.onClick.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleListSearchClickListener5 extends DebouncingOnClickListener {
  final SaleListSearchActivity activity;
  final SaleListSearchActivity_ViewBinding binding;

  SaleListSearchClickListener5(SaleListSearchActivity_ViewBinding binding,
      SaleListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick serves all ten listeners, so it has to branch on the view passed in.
    activity.onClick(view);
  }
}
