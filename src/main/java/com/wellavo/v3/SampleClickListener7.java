/*
 * Routes a debounced click on one bound view to SampleActivity.onViewClicked, supplying the View
 * so the shared handler receives it.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener7 extends DebouncingOnClickListener {
    /**
     * binding is not read here; clicks go only to target.
     */
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener7(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
