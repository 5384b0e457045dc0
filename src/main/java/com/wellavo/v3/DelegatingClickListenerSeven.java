/*
 * Forwards a click on a bound view to SampleDetailActivity.onClick, passing the clicked view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegatingClickListenerSeven extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity activity;

    DelegatingClickListenerSeven(SampleDetailActivity_ViewBinding binding, SampleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
