/*
 * Passes every debounced click on its bound view straight to
 * ClothLabelCheckWarehouseActivity.onClick, so this view's handling lives entirely in that method.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelCheckClickListener2 extends DebouncingOnClickListener {
    final ClothLabelCheckWarehouseActivity_ViewBinding binding;
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckClickListener2(ClothLabelCheckWarehouseActivity_ViewBinding binding, ClothLabelCheckWarehouseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
