/*
 * Sends clicks from one bound view of SampleListFragment to the same onViewClicked method as the
 * other list listeners. The view is passed along so the fragment can tell which one was tapped.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener2 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

    SampleListClickListener2(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        this.sampleListFragment = sampleListFragment;
    }

    /**
     * DebouncingOnClickListener calls this once a click is accepted; nothing in this object
     * changes between calls.
     */
    @Override
    public void doClick(View view) {
        sampleListFragment.onViewClicked(view);
    }
  }
