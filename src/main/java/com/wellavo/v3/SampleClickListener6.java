/*
 * Forwards debounced clicks to SampleActivity.onViewClicked, so this view shares the activity's
 * common click handler and passes its View along.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener6 extends DebouncingOnClickListener {
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener6(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        // doClick is invoked by DebouncingOnClickListener, not directly by the view's click.
        this.target.onViewClicked(view);
    }
}
