/*
 * Debounced click listener: the base class drops rapid repeat clicks and calls doClick for the
 * rest, which hands the view to the activity's onClick for dispatch.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneMemberClickListenerB extends DebouncingOnClickListener {
    final PhoneMemberActivity_ViewBinding binding;
    final PhoneMemberActivity activity;

    PhoneMemberClickListenerB(PhoneMemberActivity_ViewBinding binding, PhoneMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
