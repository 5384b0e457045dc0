/*
 * A third debounced click relay for SampleV2Activity. ButterKnife's base class filters out taps
 * that come too soon after another, then doClick hands the view to onViewClicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2ActivityClickListener3 extends DebouncingOnClickListener {

  final SampleV2Activity_ViewBinding binding;
  final SampleV2Activity activity;

  SampleV2ActivityClickListener3(SampleV2Activity_ViewBinding binding, SampleV2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
