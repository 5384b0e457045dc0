/*
 * Connects one bound view's debounced click to SampleActivity.onViewClicked and passes along the
 * View that fired.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener9 extends DebouncingOnClickListener {
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener9(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are removed by DebouncingOnClickListener before this runs.
        this.target.onViewClicked(view);
    }
}
