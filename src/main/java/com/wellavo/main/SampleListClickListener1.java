/*
 * Debounced click handler for a view bound on SampleListFragment. Each accepted tap is passed,
 * with its view, to the fragment's onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 单击回调
 */
class SampleListClickListener1 extends DebouncingOnClickListener {
  final  SampleListFragment_ViewBinding sampleListFragmentViewBinding;
  final  SampleListFragment sampleListFragment;
    SampleListClickListener1(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment SampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        sampleListFragment=SampleListFragment;
    }

    /**
     * Runs only after the base class's debounce check passes, so quick double taps reach the
     * fragment once.
     */
    @Override
      public void doClick(View view) {
          sampleListFragment.onViewClicked(view);
      }
  }
