/*
 * Routes a debounced click on the cancel view to OpportunityActivity.onViewClicked instead of
 * handling it here.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityCancelClickListener extends DebouncingOnClickListener {
  final OpportunityActivity_ViewBinding binding;
  final OpportunityActivity activity;

  OpportunityCancelClickListener(OpportunityActivity_ViewBinding binding, OpportunityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for clicks it lets through, so taps that arrive
    // while it is disabled never reach the activity.
    this.activity.onViewClicked(view);
  }
}
