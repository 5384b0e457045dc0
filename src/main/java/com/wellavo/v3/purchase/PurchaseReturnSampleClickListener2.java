/*
 * Passes every debounced click on a bound view to PurchaseReturnSampleActivity.onClick along with
 * the clicked View. The activity then branches on that View to decide the action, so one handler
 * serves the bound views.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseReturnSampleClickListener2 extends DebouncingOnClickListener {
  final PurchaseReturnSampleActivity_ViewBinding binding;
  final PurchaseReturnSampleActivity activity;

  PurchaseReturnSampleClickListener2(PurchaseReturnSampleActivity_ViewBinding binding, PurchaseReturnSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
