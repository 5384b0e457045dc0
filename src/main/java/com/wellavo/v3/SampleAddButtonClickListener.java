/*
 * Forwards clicks on a bound SampleAddActivity view to onViewClicked, which picks the action from
 * the view; the Butter Knife DebouncingOnClickListener base drops clicks that come in quick
 * succession.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddButtonClickListener extends DebouncingOnClickListener {

    private final SampleAddActivity_ViewBinding binding;
    private final SampleAddActivity activity;

    SampleAddButtonClickListener(SampleAddActivity_ViewBinding binding, SampleAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
