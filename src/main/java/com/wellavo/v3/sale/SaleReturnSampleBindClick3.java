/*
 * A third debounced binding that also routes to activity.onClick on the return sample screen. A
 * quick repeat tap is dropped by DebouncingOnClickListener before it reaches the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnSampleBindClick3 extends DebouncingOnClickListener {
  final SaleReturnSampleActivity_ViewBinding binding;

  final SaleReturnSampleActivity activity;

  SaleReturnSampleBindClick3(SaleReturnSampleActivity_ViewBinding binding,
      SaleReturnSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
