/*
 * Gives clicks to PhoneSearchActivity.onClick unchanged. Because it extends
 * DebouncingOnClickListener, clicks that arrive too quickly after a previous one never reach
 * doClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSearchClickListenerH extends DebouncingOnClickListener {
    final PhoneSearchActivity_ViewBinding binding;
    final PhoneSearchActivity activity;

    PhoneSearchClickListenerH(PhoneSearchActivity_ViewBinding binding, PhoneSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
