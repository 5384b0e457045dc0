/*
 * Has no click logic of its own: doClick forwards the view to the activity's onClick, and the
 * debouncing base class filters out clicks that follow each other too quickly.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneMemberClickListenerD extends DebouncingOnClickListener {
    final PhoneMemberActivity_ViewBinding binding;
    final PhoneMemberActivity activity;

    PhoneMemberClickListenerD(PhoneMemberActivity_ViewBinding binding, PhoneMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
