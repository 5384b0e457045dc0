/*
 * Debounced forwarder for a bound view on SampleListFragment. It sends the clicked view to the
 * single onViewClicked handler that the other list listeners also call.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleListClickListener10 extends DebouncingOnClickListener {
    final SampleListFragment_ViewBinding sampleListFragmentViewBinding;
    final SampleListFragment sampleListFragment;

    SampleListClickListener10(SampleListFragment_ViewBinding sampleListFragmentViewBinding, SampleListFragment sampleListFragment) {
        this.sampleListFragmentViewBinding = sampleListFragmentViewBinding;
        this.sampleListFragment = sampleListFragment;
    }

    /**
     * Runs after DebouncingOnClickListener accepts the click and passes the view straight to the
     * fragment.
     */
    @Override
    public void doClick(View view) {
        sampleListFragment.onViewClicked(view);
        }
    }
