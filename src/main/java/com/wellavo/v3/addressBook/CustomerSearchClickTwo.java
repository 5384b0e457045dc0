/*
 * Drops rapid repeat clicks, then forwards the view to activity.onClick. That method is shared
 * with the other CustomerSearchActivity listeners, so the view decides what the click does.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSearchClickTwo extends DebouncingOnClickListener {
    final CustomerSearchActivity_ViewBinding binding;
    final CustomerSearchActivity activity;

    CustomerSearchClickTwo(CustomerSearchActivity_ViewBinding binding, CustomerSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
