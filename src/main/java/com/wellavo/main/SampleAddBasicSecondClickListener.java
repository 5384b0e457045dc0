/*
 * A second click forwarder for the basic sample-entry fragment that also hands the clicked view to
 * onViewClicked, so one handler serves several bound views; the debouncing base ignores taps that
 * arrive in quick succession.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddBasicSecondClickListener extends DebouncingOnClickListener {
    final SampleAddBasicFragment_ViewBinding binding;
    final SampleAddBasicFragment target;

    SampleAddBasicSecondClickListener(SampleAddBasicFragment_ViewBinding sampleAddBasicFragment_ViewBinding, SampleAddBasicFragment sampleAddBasicFragment) {
        this.binding = sampleAddBasicFragment_ViewBinding;
        this.target = sampleAddBasicFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
