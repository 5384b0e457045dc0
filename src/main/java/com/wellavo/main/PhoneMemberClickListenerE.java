/*
 * Forwards clicks from its bound view to the activity's onClick, where the view id selects the
 * action. The debouncing base class discards clicks that arrive in quick succession.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneMemberClickListenerE extends DebouncingOnClickListener {
    final PhoneMemberActivity_ViewBinding binding;
    final PhoneMemberActivity activity;

    PhoneMemberClickListenerE(PhoneMemberActivity_ViewBinding binding, PhoneMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
