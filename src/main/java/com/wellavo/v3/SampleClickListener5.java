/*
 * Bridges a bound view's debounced click to SampleActivity.onViewClicked, giving it the clicked
 * View; the base class suppresses rapid double taps.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener5 extends DebouncingOnClickListener {
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener5(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        // Both references are fixed at construction, and only target is read afterwards.
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
