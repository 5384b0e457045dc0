/*
 * Forwards debounced taps on the commit button to the search activity's onClick, which returns the
 * filters in a result Intent and then finishes.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
  final ReceiptListSearchActivity_ViewBinding binding;
  final ReceiptListSearchActivity activity;

  CommitClickListener(ReceiptListSearchActivity_ViewBinding binding, ReceiptListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
