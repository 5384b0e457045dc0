/*
 * Passes a debounced click from a bound view to OpportunityActivity.onViewClicked, whose one
 * handler decides the action.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityButtonClickListener extends DebouncingOnClickListener {
  final OpportunityActivity_ViewBinding binding;
  final OpportunityActivity activity;

  OpportunityButtonClickListener(OpportunityActivity_ViewBinding binding, OpportunityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked View is passed unchanged so the handler can tell which button fired it.
    this.activity.onViewClicked(view);
  }
}
