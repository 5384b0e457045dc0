/*
 * Relays debounced clicks from SampleV2Activity's bound views to the activity's single
 * onViewClicked handler. It passes the clicked view, so one method serves every bound view.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2ActivityClickListener extends DebouncingOnClickListener {

  final SampleV2Activity_ViewBinding binding;
  final SampleV2Activity activity;

  SampleV2ActivityClickListener(SampleV2Activity_ViewBinding binding, SampleV2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
