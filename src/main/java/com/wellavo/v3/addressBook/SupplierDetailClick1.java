/*
 * Passes a debounced click on its bound view straight to SupplierDetailActivity.onClick, handing
 * over the clicked view so the activity's one shared handler receives every such click.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierDetailClick1 extends DebouncingOnClickListener {
    final SupplierDetailActivity_ViewBinding binding;
    final SupplierDetailActivity activity;

    SupplierDetailClick1(SupplierDetailActivity_ViewBinding supplierDetailActivity_ViewBinding, SupplierDetailActivity supplierDetailActivity) {
        this.binding = supplierDetailActivity_ViewBinding;
        this.activity = supplierDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife calls this only when its static debounce flag allows, so rapid repeat taps
        // across debounced listeners collapse into one call.
        activity.onClick(view);
    }
}
