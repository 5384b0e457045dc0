/*
 * Debounced relay from a bound view to SampleListFragment.onViewClicked. It adds no logic of its
 * own beyond the base class's filtering of rapid repeat taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class SampleListClickListener3 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

      SampleListClickListener3(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
          this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
          this.sampleListFragment = sampleListFragment;
      }

    /**
     * The view received here is passed to the fragment unchanged, so the fragment's branching
     * decides what happens.
     */
    @Override
      public void doClick(View view) {
          sampleListFragment.onViewClicked(view);
    }
  }
