/*
 * Debounced click relay for SampleListFragment. It holds the fragment and its view binding, and on
 * each accepted click calls onViewClicked with the source view.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener6 extends DebouncingOnClickListener {
     final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
     final SampleListFragment sampleListFragment;

      SampleListClickListener6(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
          this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
          this.sampleListFragment = sampleListFragment;
      }

    /**
     * The base class performs the debounce; this method only passes the clicked view on to the
     * fragment.
     */
    @Override
      public void doClick(View view) {
          sampleListFragment.onViewClicked(view);
    }
  }
