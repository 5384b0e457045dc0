/*
 * Relays a debounced click from a bound view to SampleActivity.onViewClicked, handing over the
 * View so the shared handler receives it.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener4 extends DebouncingOnClickListener {
    final SampleActivity_ViewBinding binding;
    /**
     * target receives every click; binding is held alongside it but never used.
     */
    final SampleActivity target;

    SampleClickListener4(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
