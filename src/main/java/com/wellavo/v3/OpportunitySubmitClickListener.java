/*
 * Sends a debounced click from the submit view to OpportunityActivity.onViewClicked, which holds
 * the click logic for that screen.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunitySubmitClickListener extends DebouncingOnClickListener {
  final OpportunityActivity_ViewBinding binding;
  final OpportunityActivity activity;

  OpportunitySubmitClickListener(OpportunityActivity_ViewBinding binding, OpportunityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity decides from the View it receives, and this listener adds no checks of its own.
    this.activity.onViewClicked(view);
  }
}
