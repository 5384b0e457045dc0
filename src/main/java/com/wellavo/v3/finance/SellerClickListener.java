/*
 * Forwards debounced taps on the seller field to the search activity's onClick, which opens the
 * seller wheel only once the user names have loaded.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellerClickListener extends DebouncingOnClickListener {
  final ReceiptListSearchActivity_ViewBinding binding;
  final ReceiptListSearchActivity activity;

  SellerClickListener(ReceiptListSearchActivity_ViewBinding binding, ReceiptListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
