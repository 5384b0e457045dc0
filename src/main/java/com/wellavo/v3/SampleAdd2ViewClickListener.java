/*
 * Passes clicks on a bound SampleAdd2Activity view to onViewClicked, which tells the views apart
 * by the view it gets; the Butter Knife DebouncingOnClickListener base drops clicks that come in
 * quick succession.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAdd2ViewClickListener extends DebouncingOnClickListener {

    private final SampleAdd2Activity_ViewBinding binding;
    private final SampleAdd2Activity activity;

    SampleAdd2ViewClickListener(SampleAdd2Activity_ViewBinding binding, SampleAdd2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
