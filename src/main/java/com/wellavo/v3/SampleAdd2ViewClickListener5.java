/*
 * Sends clicks on one bound SampleAdd2Activity view to onViewClicked, which picks the action from
 * the view; the DebouncingOnClickListener base drops repeat clicks that come too close together.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAdd2ViewClickListener5 extends DebouncingOnClickListener {

    private final SampleAdd2Activity_ViewBinding binding;
    private final SampleAdd2Activity activity;

    SampleAdd2ViewClickListener5(SampleAdd2Activity_ViewBinding binding, SampleAdd2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
