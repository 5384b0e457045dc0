/*
 * Forwards a debounced click on a SampleAddActivity view to onViewClicked, which receives the View
 * itself so it can act on it.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddClickListener extends DebouncingOnClickListener {

    final SampleAddActivity_ViewBinding binding;
    final SampleAddActivity activity;

    SampleAddClickListener(SampleAddActivity_ViewBinding binding, SampleAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
