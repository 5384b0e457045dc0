package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDeliverDetailActivityClickListener extends DebouncingOnClickListener {
  final PurchaseDeliverDetailActivity_ViewBinding binding;
  final PurchaseDeliverDetailActivity activity;

  PurchaseDeliverDetailActivityClickListener(PurchaseDeliverDetailActivity_ViewBinding binding, PurchaseDeliverDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
