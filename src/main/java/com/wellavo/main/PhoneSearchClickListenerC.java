/*
 * Sends a click on to the search activity's onClick with the clicked view. The debouncing base
 * class decides whether a fast repeat click reaches doClick at all.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSearchClickListenerC extends DebouncingOnClickListener {
    final PhoneSearchActivity_ViewBinding binding;
    final PhoneSearchActivity activity;

    PhoneSearchClickListenerC(PhoneSearchActivity_ViewBinding binding, PhoneSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
