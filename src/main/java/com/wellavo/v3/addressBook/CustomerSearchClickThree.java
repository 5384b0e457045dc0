/*
 * Passes debounced clicks, with their view, to activity.onClick on CustomerSearchActivity. All its
 * sibling listeners target the same method, so the view is the only input that differs.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSearchClickThree extends DebouncingOnClickListener {
    final CustomerSearchActivity_ViewBinding binding;
    final CustomerSearchActivity activity;

    CustomerSearchClickThree(CustomerSearchActivity_ViewBinding binding, CustomerSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
