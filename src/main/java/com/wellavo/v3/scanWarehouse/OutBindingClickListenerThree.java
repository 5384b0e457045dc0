/*
 * Passes a click on a bound view to the out-warehouse screen's onClick. The debouncing base class
 * drops rapid repeat clicks, and since all such listeners call the same method, the view is what
 * tells them apart.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutBindingClickListenerThree extends DebouncingOnClickListener {
    final ClothLabelOutWarehouseActivity_ViewBinding binding;
    final ClothLabelOutWarehouseActivity activity;

    OutBindingClickListenerThree(ClothLabelOutWarehouseActivity_ViewBinding binding, ClothLabelOutWarehouseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
