/*
 * Relays clicks, after quick repeats are dropped by the debouncing base class, to the check
 * activity's onClick, which branches on the clicked view.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelCheckClickListener3 extends DebouncingOnClickListener {
    final ClothLabelCheckWarehouseActivity_ViewBinding binding;
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckClickListener3(ClothLabelCheckWarehouseActivity_ViewBinding binding, ClothLabelCheckWarehouseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
