/*
 * Debounced listener that sends each accepted click to activity.onClick with the clicked view. The
 * sibling search listeners call the same method, so onClick must tell the sources apart by view.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSearchClickOne extends DebouncingOnClickListener {
    final CustomerSearchActivity_ViewBinding binding;
    final CustomerSearchActivity activity;

    CustomerSearchClickOne(CustomerSearchActivity_ViewBinding binding, CustomerSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
