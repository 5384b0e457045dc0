/*
 * A second debounced relay for SampleV2Fragment. ButterKnife's base class drops taps that come too
 * soon, and accepted ones reach onViewClicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2FragmentClickListener2 extends DebouncingOnClickListener {

  final SampleV2Fragment_ViewBinding binding;
  final SampleV2Fragment fragment;

  SampleV2FragmentClickListener2(SampleV2Fragment_ViewBinding binding,
      SampleV2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
