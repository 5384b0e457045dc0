/*
 * Routes a click on a SampleAddActivity view, after ButterKnife's debouncing, to the activity's
 * onViewClicked with the clicked View.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddClickListener2 extends DebouncingOnClickListener {

    final SampleAddActivity_ViewBinding binding;
    final SampleAddActivity activity;

    SampleAddClickListener2(SampleAddActivity_ViewBinding binding, SampleAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
