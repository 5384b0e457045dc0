/*
 * Passes a click on a bound view to the in-warehouse screen's onClick. The debouncing base class
 * drops rapid repeat clicks, and since all such listeners call the same method, the view is what
 * tells them apart.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InWarehouseClickListenerTwo extends DebouncingOnClickListener {
    final ClothLabelInWarehouseActivity_ViewBinding binding;
    final ClothLabelInWarehouseActivity activity;

    InWarehouseClickListenerTwo(ClothLabelInWarehouseActivity_ViewBinding binding, ClothLabelInWarehouseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
