/*
 * Butter Knife click handler for another SampleAdd2Activity view: the DebouncingOnClickListener
 * base drops rapid repeat clicks, and each remaining click goes to onViewClicked with the clicked
 * view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAdd2ViewClickListener2 extends DebouncingOnClickListener {

    private final SampleAdd2Activity_ViewBinding binding;
    private final SampleAdd2Activity activity;

    SampleAdd2ViewClickListener2(SampleAdd2Activity_ViewBinding binding, SampleAdd2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
