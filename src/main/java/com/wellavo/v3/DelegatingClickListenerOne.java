/*
 * Forwards a click on a view bound by SampleDetailActivity_ViewBinding to the activity's onClick,
 * passing the clicked view through unchanged.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegatingClickListenerOne extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity activity;

    DelegatingClickListenerOne(SampleDetailActivity_ViewBinding binding, SampleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
