/*
 * Sends a debounced basket click to SampleInWarehouseBasket.onViewClicked, which decides by view
 * id what happens.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleInWarehouseBasketClickThree extends DebouncingOnClickListener {

    final SampleInWarehouseBasket_ViewBinding binding;
    final SampleInWarehouseBasket basket;

    SampleInWarehouseBasketClickThree(SampleInWarehouseBasket_ViewBinding binding, SampleInWarehouseBasket warehouseBasketSample) {
        this.binding = binding;
        basket = warehouseBasketSample;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps inside the debounce window never reach this method.
        basket.onViewClicked(view);
    }
}
