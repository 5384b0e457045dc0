/*
 * Forwards a debounced click to PhoneSupplierDetailActivity.onClick together with the clicked
 * view, so the activity handles it in its one shared onClick method.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSupplierClick1 extends DebouncingOnClickListener {
    final PhoneSupplierDetailActivity_ViewBinding binding;
    final PhoneSupplierDetailActivity activity;

    PhoneSupplierClick1(PhoneSupplierDetailActivity_ViewBinding binding, PhoneSupplierDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife runs this only while its shared debounce flag is set, so a second tap before
        // re-enable is dropped.
        activity.onClick(view);
    }
}
