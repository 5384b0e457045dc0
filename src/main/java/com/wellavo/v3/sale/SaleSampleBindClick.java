/*
 * Routes debounced ButterKnife clicks on the sale sample screen to activity.onClick. Rapid repeat
 * taps are ignored until the main thread has processed the first.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleSampleBindClick extends DebouncingOnClickListener {
  final SaleSampleActivity_ViewBinding binding;

  final SaleSampleActivity activity;

  SaleSampleBindClick(SaleSampleActivity_ViewBinding binding, SaleSampleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
