/*
 * Passes each debounced click to PurchaseDetailActivity.onClick with the clicked View, so the
 * activity's one handler can branch on which bound view was tapped.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDetailActivityClickListener extends DebouncingOnClickListener {
  final PurchaseDetailActivity_ViewBinding binding;
  final PurchaseDetailActivity activity;

  PurchaseDetailActivityClickListener(PurchaseDetailActivity_ViewBinding binding, PurchaseDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
