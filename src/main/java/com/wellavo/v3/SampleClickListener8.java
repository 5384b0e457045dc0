/*
 * Hands each debounced click to SampleActivity.onViewClicked with the clicked View; the base class
 * drops repeat taps that arrive too quickly.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener8 extends DebouncingOnClickListener {
    /**
     * Only target is consulted on click; binding stays unused.
     */
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener8(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
