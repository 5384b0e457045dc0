/*
 * Hands a bound view's click to the activity's onClick after the ButterKnife debounce.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegatingClickListenerSix extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity activity;

    DelegatingClickListenerSix(SampleDetailActivity_ViewBinding binding, SampleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
