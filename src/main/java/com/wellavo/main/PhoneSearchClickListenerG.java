/*
 * Sends clicks from the bound view to the search activity's onClick for dispatch by view id. The
 * debouncing base class swallows rapid repeat clicks before doClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSearchClickListenerG extends DebouncingOnClickListener {
    final PhoneSearchActivity_ViewBinding binding;
    final PhoneSearchActivity activity;

    PhoneSearchClickListenerG(PhoneSearchActivity_ViewBinding binding, PhoneSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
