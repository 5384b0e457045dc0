/*
 * Forwards debounced clicks from one bound view to SampleListFragment.onViewClicked. It uses the
 * same pattern as the other numbered list listeners, differing only in which view it is attached
 * to.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SampleListClickListener5 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

      SampleListClickListener5(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
          this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
          this.sampleListFragment = sampleListFragment;
      }

    /**
     * Reached only for clicks that the DebouncingOnClickListener base accepts; the clicked view is
     * passed as is.
     */
    @Override
      public void doClick(View view) {
          sampleListFragment.onViewClicked(view);
    }
  }
