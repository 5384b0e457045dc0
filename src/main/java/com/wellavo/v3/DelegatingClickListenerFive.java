/*
 * Relays a debounced click from a view bound in SampleDetailActivity_ViewBinding to the activity's
 * onClick.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegatingClickListenerFive extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity activity;

    DelegatingClickListenerFive(SampleDetailActivity_ViewBinding binding, SampleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
