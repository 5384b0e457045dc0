/*
 * Debounced click handler that passes the clicked view to the activity's onViewClicked;
 * DebouncingOnClickListener filters rapid repeat clicks before doClick.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener6 extends DebouncingOnClickListener {
    final SampleV2Activity_ViewBinding binding;
    final SampleV2Activity activity;

    SampleClickListener6(SampleV2Activity_ViewBinding binding, SampleV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
