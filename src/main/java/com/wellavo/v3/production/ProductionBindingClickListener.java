/*
 * Passes a debounced click on a view bound for ProductionActivity to the activity's onViewClicked.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionBindingClickListener extends DebouncingOnClickListener {
  final ProductionActivity_ViewBinding binding;
  final ProductionActivity activity;

  ProductionBindingClickListener(final ProductionActivity_ViewBinding binding, final ProductionActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onViewClicked is the single entry point, so it receives the view itself to tell the clicks
   * apart.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onViewClicked(view);
  }
}
