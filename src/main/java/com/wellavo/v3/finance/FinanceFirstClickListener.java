/*
 * Forwards debounced clicks to FinanceActivity's onViewClicked, passing the clicked view through
 * unchanged; only the activity is called, and the binding is just held.
 */
package com.wellavo.v3.finance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceFirstClickListener extends DebouncingOnClickListener {
  final FinanceActivity_ViewBinding binding;
  final FinanceActivity activity;

  FinanceFirstClickListener(FinanceActivity_ViewBinding binding, FinanceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
