/*
 * Relays debounced clicks from SampleV2AdvSearchActivity's bound views to its onViewClicked,
 * passing the clicked view. ButterKnife's base class drops taps that come too quickly.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2AdvSearchClickListener extends DebouncingOnClickListener {

  final SampleV2AdvSearchActivity_ViewBinding binding;
  final SampleV2AdvSearchActivity activity;

  SampleV2AdvSearchClickListener(SampleV2AdvSearchActivity_ViewBinding binding,
      SampleV2AdvSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
