/*
 * Forwards a click on a view bound in the basic sample-entry fragment to its onViewClicked,
 * passing the view so the fragment can tell which control was tapped; the ButterKnife base drops
 * rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddBasicClickListener extends DebouncingOnClickListener {
    final SampleAddBasicFragment_ViewBinding binding;
    final SampleAddBasicFragment target;

    SampleAddBasicClickListener(SampleAddBasicFragment_ViewBinding sampleAddBasicFragment_ViewBinding, SampleAddBasicFragment sampleAddBasicFragment) {
        this.binding = sampleAddBasicFragment_ViewBinding;
        this.target = sampleAddBasicFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
