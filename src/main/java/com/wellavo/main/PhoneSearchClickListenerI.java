/*
 * Calls the search activity's onClick with the clicked view. The DebouncingOnClickListener base
 * filters out fast repeat clicks, so double taps do not run the action twice.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSearchClickListenerI extends DebouncingOnClickListener {
    final PhoneSearchActivity_ViewBinding binding;
    final PhoneSearchActivity activity;

    PhoneSearchClickListenerI(PhoneSearchActivity_ViewBinding binding, PhoneSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
