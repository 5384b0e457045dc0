/*
 * Hands a debounced click on its bound view to PhoneSupplierDetailActivity.onClick, passing the
 * view itself so the activity's single handler receives it.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSupplierClick2 extends DebouncingOnClickListener {
    final PhoneSupplierDetailActivity_ViewBinding binding;
    final PhoneSupplierDetailActivity activity;

    PhoneSupplierClick2(PhoneSupplierDetailActivity_ViewBinding binding, PhoneSupplierDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Skipped by the base class when another debounced click has not yet been re-enabled on
        // the main thread.
        activity.onClick(view);
    }
}
