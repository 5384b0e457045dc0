/*
 * Click listener bound on SampleListFragment that passes accepted taps to onViewClicked. The base
 * class suppresses taps that come too quickly after a previous one.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener9 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

    SampleListClickListener9(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        this.sampleListFragment = sampleListFragment;
    }

    /**
     * The fragment reference set in the constructor is the only state this method reads.
     */
    @Override
    public void doClick(View view) {
        sampleListFragment.onViewClicked(view);
        }
    }
