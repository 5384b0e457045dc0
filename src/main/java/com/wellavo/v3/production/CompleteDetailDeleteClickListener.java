/*
 * Forwards a debounced click from a view bound for productionProcessCompleteDetailActivity to the
 * activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteDetailDeleteClickListener extends DebouncingOnClickListener {
  final productionProcessCompleteDetailActivity_ViewBinding binding;
  final productionProcessCompleteDetailActivity activity;

  CompleteDetailDeleteClickListener(final productionProcessCompleteDetailActivity_ViewBinding binding,
                                    final productionProcessCompleteDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onClick also serves the screen's other bound views, so the view argument picks the action.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
