/*
 * A sixth debounced relay for SampleV2Fragment. It hands each click that passes ButterKnife's
 * debounce to onViewClicked, with the clicked view.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2FragmentClickListener6 extends DebouncingOnClickListener {

  final SampleV2Fragment_ViewBinding binding;
  final SampleV2Fragment fragment;

  SampleV2FragmentClickListener6(SampleV2Fragment_ViewBinding binding,
      SampleV2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
