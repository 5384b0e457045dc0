/*
 * Forwards debounced clicks on the cut-warehouse screen's bound views to
 * ClothLabelCutWarehouseActivity.onClick, which picks the action by view.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelCutWarehouseClickForwarderB extends DebouncingOnClickListener {
    final ClothLabelCutWarehouseActivity_ViewBinding binding;
    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutWarehouseClickForwarderB(ClothLabelCutWarehouseActivity_ViewBinding binding, ClothLabelCutWarehouseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks that the debouncing base class lets through arrive here.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
