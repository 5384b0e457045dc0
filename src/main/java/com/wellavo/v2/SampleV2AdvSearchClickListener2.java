/*
 * A second debounced relay for SampleV2AdvSearchActivity. It hands each accepted click, with its
 * view, to the activity's shared onViewClicked handler.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2AdvSearchClickListener2 extends DebouncingOnClickListener {

  final SampleV2AdvSearchActivity_ViewBinding binding;
  final SampleV2AdvSearchActivity activity;

  SampleV2AdvSearchClickListener2(SampleV2AdvSearchActivity_ViewBinding binding,
      SampleV2AdvSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
