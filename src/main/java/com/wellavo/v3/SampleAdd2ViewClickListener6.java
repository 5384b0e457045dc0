/*
 * Click handler for a bound SampleAdd2Activity view: after the DebouncingOnClickListener base
 * filters out quick repeat clicks, doClick gives the clicked view to onViewClicked to handle.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAdd2ViewClickListener6 extends DebouncingOnClickListener {

    private final SampleAdd2Activity_ViewBinding binding;
    private final SampleAdd2Activity activity;

    SampleAdd2ViewClickListener6(SampleAdd2Activity_ViewBinding binding, SampleAdd2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
