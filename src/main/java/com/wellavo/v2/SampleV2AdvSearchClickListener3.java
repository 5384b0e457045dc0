/*
 * A third debounced relay for SampleV2AdvSearchActivity. Like the other two, it forwards the
 * clicked view unchanged to the activity's onViewClicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2AdvSearchClickListener3 extends DebouncingOnClickListener {

  final SampleV2AdvSearchActivity_ViewBinding binding;
  final SampleV2AdvSearchActivity activity;

  SampleV2AdvSearchClickListener3(SampleV2AdvSearchActivity_ViewBinding binding,
      SampleV2AdvSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
