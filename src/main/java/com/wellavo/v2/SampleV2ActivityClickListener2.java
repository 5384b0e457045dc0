/*
 * A second debounced listener bound to SampleV2Activity. Like its siblings, it passes the clicked
 * view straight to onViewClicked, which receives every click of this kind.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2ActivityClickListener2 extends DebouncingOnClickListener {

  final SampleV2Activity_ViewBinding binding;
  final SampleV2Activity activity;

  SampleV2ActivityClickListener2(SampleV2Activity_ViewBinding binding, SampleV2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
