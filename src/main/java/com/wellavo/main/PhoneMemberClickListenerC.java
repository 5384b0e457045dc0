/*
 * Sends a click on to PhoneMemberActivity.onClick with the clicked view. The
 * DebouncingOnClickListener base decides whether a fast repeat click reaches doClick at all.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneMemberClickListenerC extends DebouncingOnClickListener {
    final PhoneMemberActivity_ViewBinding binding;
    final PhoneMemberActivity activity;

    PhoneMemberClickListenerC(PhoneMemberActivity_ViewBinding binding, PhoneMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
