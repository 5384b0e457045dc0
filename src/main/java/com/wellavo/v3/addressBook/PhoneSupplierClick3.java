/*
 * Routes a click from its bound view, after ButterKnife's debounce, into
 * PhoneSupplierDetailActivity.onClick with that same view as argument.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSupplierClick3 extends DebouncingOnClickListener {
    final PhoneSupplierDetailActivity_ViewBinding binding;
    final PhoneSupplierDetailActivity activity;

    PhoneSupplierClick3(PhoneSupplierDetailActivity_ViewBinding binding, PhoneSupplierDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A tap arriving before ButterKnife re-enables its debounce flag never reaches this
        // method, so onClick runs once per burst.
        activity.onClick(view);
    }
}
