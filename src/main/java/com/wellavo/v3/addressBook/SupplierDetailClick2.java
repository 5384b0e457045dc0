/*
 * Forwards a click, filtered by ButterKnife's debounce, to SupplierDetailActivity.onClick, passing
 * along the view that was clicked so the activity receives it in its single onClick method.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierDetailClick2 extends DebouncingOnClickListener {
    final SupplierDetailActivity_ViewBinding binding;
    final SupplierDetailActivity activity;

    SupplierDetailClick2(SupplierDetailActivity_ViewBinding supplierDetailActivity_ViewBinding, SupplierDetailActivity supplierDetailActivity) {
        this.binding = supplierDetailActivity_ViewBinding;
        this.activity = supplierDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // A repeat tap posted before the debounce flag is re-enabled on the main thread is
        // discarded before reaching here.
        activity.onClick(view);
    }
}
