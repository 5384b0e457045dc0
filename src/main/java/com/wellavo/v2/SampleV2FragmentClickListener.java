/*
 * Relays debounced clicks from SampleV2Fragment's bound views to the fragment's single
 * onViewClicked handler, passing along the view that was clicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleV2FragmentClickListener extends DebouncingOnClickListener {

  final SampleV2Fragment_ViewBinding binding;
  final SampleV2Fragment fragment;

  SampleV2FragmentClickListener(SampleV2Fragment_ViewBinding binding, SampleV2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
