/*
 * Forwards each click that Butter Knife's debouncing lets through to the check activity's shared
 * onClick, which tells the bound views apart itself.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelCheckClickListener1 extends DebouncingOnClickListener {
    final ClothLabelCheckWarehouseActivity_ViewBinding binding;
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckClickListener1(ClothLabelCheckWarehouseActivity_ViewBinding binding, ClothLabelCheckWarehouseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
