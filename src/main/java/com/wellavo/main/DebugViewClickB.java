/*
 * Debounced click binding that forwards the clicked view to DebugActivity.onViewClicked;
 * DebouncingOnClickListener decides whether each tap reaches doClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebugViewClickB extends DebouncingOnClickListener {

    private final DebugActivity_ViewBinding binding;
    private final DebugActivity activity;

    DebugViewClickB(DebugActivity_ViewBinding binding, DebugActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
