/*
 * A second debounced binding for the return sample screen that calls the same activity.onClick.
 * The activity's handler must therefore tell the views apart by the view it receives.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnSampleBindClick2 extends DebouncingOnClickListener {
  final SaleReturnSampleActivity_ViewBinding binding;

  final SaleReturnSampleActivity activity;

  SaleReturnSampleBindClick2(SaleReturnSampleActivity_ViewBinding binding,
      SaleReturnSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
