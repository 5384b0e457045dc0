/*
 * Forwards taps on a bound view of the receipt detail screen to ReceiptDetailActivity.onClick,
 * with the library's debouncing dropping a repeated tap that comes too soon.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptDetailClickListener extends DebouncingOnClickListener {
  final ReceiptDetailActivity_ViewBinding binding;
  final ReceiptDetailActivity activity;

  ReceiptDetailClickListener(ReceiptDetailActivity_ViewBinding binding,
      ReceiptDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
