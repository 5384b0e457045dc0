/*
 * Relays debounced clicks from a bound view to SampleListFragment.onViewClicked, keeping the
 * tapped view so the fragment can branch on it.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener11 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

    SampleListClickListener11(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        this.sampleListFragment = sampleListFragment;
    }

    /**
     * This is the base class's hook after its debounce check; any behaviour change belongs in the
     * fragment's handler.
     */
    @Override
    public void doClick(View view) {
        sampleListFragment.onViewClicked(view);
        }
    }
