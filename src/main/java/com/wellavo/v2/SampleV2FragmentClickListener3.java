/*
 * A third debounced relay for SampleV2Fragment. It passes each accepted click's view unchanged to
 * the fragment's shared onViewClicked handler.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2FragmentClickListener3 extends DebouncingOnClickListener {

  final SampleV2Fragment_ViewBinding binding;
  final SampleV2Fragment fragment;

  SampleV2FragmentClickListener3(SampleV2Fragment_ViewBinding binding,
      SampleV2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
