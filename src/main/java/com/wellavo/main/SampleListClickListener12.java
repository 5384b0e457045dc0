/*
 * Butterknife-style debounced click listener for SampleListFragment. On each accepted tap it calls
 * onViewClicked with the tapped view.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener12 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

    SampleListClickListener12(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        this.sampleListFragment = sampleListFragment;
    }

    /**
     * Quick repeat taps are filtered by DebouncingOnClickListener before this point, and the view
     * passes through unchanged.
     */
    @Override
    public void doClick(View view) {
        sampleListFragment.onViewClicked(view);
        }
    }
