/*
 * Sends a bound view's click on to SampleDetailActivity.onClick with the same view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegatingClickListenerFour extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity activity;

    DelegatingClickListenerFour(SampleDetailActivity_ViewBinding binding, SampleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
