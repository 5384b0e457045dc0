/*
 * Forwards debounced taps on the customer field to the search activity's onClick, which opens
 * CompanyListActivity for a result with the current company id.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerClickListener extends DebouncingOnClickListener {
  final ReceiptListSearchActivity_ViewBinding binding;
  final ReceiptListSearchActivity activity;

  CustomerClickListener(ReceiptListSearchActivity_ViewBinding binding, ReceiptListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
