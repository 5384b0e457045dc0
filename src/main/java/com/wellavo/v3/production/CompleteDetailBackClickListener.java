/*
 * Sends a debounced click on a view bound for productionProcessCompleteDetailActivity to the
 * activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteDetailBackClickListener extends DebouncingOnClickListener {
  final productionProcessCompleteDetailActivity_ViewBinding binding;
  final productionProcessCompleteDetailActivity activity;

  CompleteDetailBackClickListener(final productionProcessCompleteDetailActivity_ViewBinding binding,
                                  final productionProcessCompleteDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * All of this screen's bound listeners call one onClick, which tells them apart by the view it
   * receives.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
