/*
 * Sends one debounced click to SampleActivity.onViewClicked and passes the View that was pressed,
 * so a single handler serves this view too.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener2 extends DebouncingOnClickListener {
    /**
     * Only target is used when a click arrives; binding is kept unused.
     */
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener2(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
