/*
 * Debounced click handler whose doClick hands the view to the activity's onViewClicked, where the
 * view picks the action; quick repeat clicks never reach it.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleClickListener2 extends DebouncingOnClickListener {
    final SampleV2Activity_ViewBinding binding;
    final SampleV2Activity activity;

    SampleClickListener2(SampleV2Activity_ViewBinding binding, SampleV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
