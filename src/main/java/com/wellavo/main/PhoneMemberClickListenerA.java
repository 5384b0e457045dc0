/*
 * Passes a click to the activity's shared onClick, which tells views apart by v.
 * DebouncingOnClickListener ignores a click that comes too soon after another one.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneMemberClickListenerA extends DebouncingOnClickListener {
    final PhoneMemberActivity_ViewBinding binding;
    final PhoneMemberActivity activity;

    PhoneMemberClickListenerA(PhoneMemberActivity_ViewBinding binding, PhoneMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
