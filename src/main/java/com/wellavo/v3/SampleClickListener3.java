/*
 * Passes debounced clicks through to SampleActivity.onViewClicked with the clicked View; repeats
 * in quick succession are filtered by DebouncingOnClickListener.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener3 extends DebouncingOnClickListener {
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener3(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        // The View argument is the only cue onViewClicked receives about which control fired.
        this.target.onViewClicked(view);
    }
}
