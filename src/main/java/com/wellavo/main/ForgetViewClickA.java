/*
 * Debounced click binding that forwards the clicked view to ForgetActivity.onClick;
 * DebouncingOnClickListener decides whether each tap reaches doClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetViewClickA extends DebouncingOnClickListener {

    private final ForgetActivity_ViewBinding binding;
    private final ForgetActivity activity;

    ForgetViewClickA(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
