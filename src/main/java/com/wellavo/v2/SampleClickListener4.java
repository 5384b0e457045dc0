/*
 * Debounced click handler that forwards the clicked view to the activity's onViewClicked; rapid
 * repeat clicks are dropped by the base class before doClick runs.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener4 extends DebouncingOnClickListener {
    final SampleV2Activity_ViewBinding binding;
    final SampleV2Activity activity;

    SampleClickListener4(SampleV2Activity_ViewBinding binding, SampleV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
