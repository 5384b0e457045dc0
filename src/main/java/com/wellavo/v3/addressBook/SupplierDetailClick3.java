/*
 * Sends a debounced click from its bound view to SupplierDetailActivity.onClick, with the clicked
 * view as the argument, so this click joins the activity's other clicks in one method.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierDetailClick3 extends DebouncingOnClickListener {
    final SupplierDetailActivity_ViewBinding binding;
    final SupplierDetailActivity activity;

    SupplierDetailClick3(SupplierDetailActivity_ViewBinding supplierDetailActivity_ViewBinding, SupplierDetailActivity supplierDetailActivity) {
        this.binding = supplierDetailActivity_ViewBinding;
        this.activity = supplierDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when ButterKnife's shared debounce flag is set; the base class clears it and
        // posts its re-enable first.
        activity.onClick(view);
    }
}
