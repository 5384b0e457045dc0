/*
 * Forwards each click on its bound SampleAdd2Activity view to onViewClicked; the
 * DebouncingOnClickListener base ignores clicks that come in quick succession, and onViewClicked
 * decides by view what to do.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAdd2ViewClickListener3 extends DebouncingOnClickListener {

    private final SampleAdd2Activity_ViewBinding binding;
    private final SampleAdd2Activity activity;

    SampleAdd2ViewClickListener3(SampleAdd2Activity_ViewBinding binding, SampleAdd2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
