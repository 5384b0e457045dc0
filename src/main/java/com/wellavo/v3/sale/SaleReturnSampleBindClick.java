/*
 * Passes ButterKnife-bound clicks on the return sample screen to activity.onClick. The debouncing
 * base class ignores further clicks until the main thread has handled the first one, so a double
 * tap acts once.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnSampleBindClick extends DebouncingOnClickListener {
  final SaleReturnSampleActivity_ViewBinding binding;

  final SaleReturnSampleActivity activity;

  SaleReturnSampleBindClick(SaleReturnSampleActivity_ViewBinding binding,
      SaleReturnSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
