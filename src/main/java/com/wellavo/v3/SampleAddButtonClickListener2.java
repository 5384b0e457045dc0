/*
 * Butter Knife click handler for another SampleAddActivity view: the DebouncingOnClickListener
 * base drops rapid repeat clicks, and each remaining one goes to onViewClicked with the clicked
 * view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddButtonClickListener2 extends DebouncingOnClickListener {

    private final SampleAddActivity_ViewBinding binding;
    private final SampleAddActivity activity;

    SampleAddButtonClickListener2(SampleAddActivity_ViewBinding binding, SampleAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
