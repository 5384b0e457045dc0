/*
 * Forwards a debounced tap on a basket view to onViewClicked, so every bound button shares the
 * basket's single click handler.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleInWarehouseBasketClickTwo extends DebouncingOnClickListener {

    final SampleInWarehouseBasket_ViewBinding binding;
    final SampleInWarehouseBasket basket;

    SampleInWarehouseBasketClickTwo(SampleInWarehouseBasket_ViewBinding binding, SampleInWarehouseBasket warehouseBasketSample) {
        this.binding = binding;
        basket = warehouseBasketSample;
    }

    @Override
    public void doClick(View view) {
        // The view goes through as is. The basket branches on its id.
        basket.onViewClicked(view);
    }
}
