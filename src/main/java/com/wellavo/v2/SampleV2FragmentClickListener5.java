/*
 * A fifth debounced relay for SampleV2Fragment. Accepted clicks go straight to the fragment's
 * onViewClicked, together with the view that was tapped.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2FragmentClickListener5 extends DebouncingOnClickListener {

  final SampleV2Fragment_ViewBinding binding;
  final SampleV2Fragment fragment;

  SampleV2FragmentClickListener5(SampleV2Fragment_ViewBinding binding,
      SampleV2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
