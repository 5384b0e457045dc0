/*
 * Forwards a debounced click to SampleActivity.onViewClicked along with the clicked View;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is called.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener1 extends DebouncingOnClickListener {
    /**
     * binding is stored but never read in this class.
     */
    final SampleActivity_ViewBinding binding;
    final SampleActivity target;

    SampleClickListener1(SampleActivity_ViewBinding binding, SampleActivity sampleActivity) {
        this.binding = binding;
        this.target = sampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
