/*
 * Sends each click on its bound SampleAddActivity view to onViewClicked; the
 * DebouncingOnClickListener base filters out clicks arriving in quick succession before doClick
 * runs.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddButtonClickListener3 extends DebouncingOnClickListener {

    private final SampleAddActivity_ViewBinding binding;
    private final SampleAddActivity activity;

    SampleAddButtonClickListener3(SampleAddActivity_ViewBinding binding, SampleAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
