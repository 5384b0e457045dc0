/*
 * Routes a debounced click from a view of productionProcessCompleteDetailActivity to the
 * activity's shared onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteDetailSubmitClickListener extends DebouncingOnClickListener {
  final productionProcessCompleteDetailActivity_ViewBinding binding;
  final productionProcessCompleteDetailActivity activity;

  CompleteDetailSubmitClickListener(final productionProcessCompleteDetailActivity_ViewBinding binding,
                                    final productionProcessCompleteDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view passes through unchanged, because onClick uses it to decide which action to run.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
