/*
 * Click listener that Butterknife binds on SampleListFragment. After the debounce check, each tap
 * goes to onViewClicked together with the tapped view.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener4 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment  sampleListFragment;

    SampleListClickListener4(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        this.sampleListFragment = sampleListFragment;
    }

    /**
     * The only behaviour here is forwarding. Rapid repeat taps are filtered by the base class
     * before this method runs.
     */
    @Override
    public void doClick(View view) {
        sampleListFragment.onViewClicked(view);
        }
    }
