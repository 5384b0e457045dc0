/*
 * Hands a debounced basket tap to SampleInWarehouseBasket.onViewClicked, where the view id selects
 * the action.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleInWarehouseBasketClickFive extends DebouncingOnClickListener {

    final SampleInWarehouseBasket_ViewBinding binding;
    final SampleInWarehouseBasket basket;

    SampleInWarehouseBasketClickFive(SampleInWarehouseBasket_ViewBinding binding, SampleInWarehouseBasket warehouseBasketSample) {
        this.binding = binding;
        basket = warehouseBasketSample;
    }

    @Override
    public void doClick(View view) {
        // Only the first tap of a rapid burst gets here, thanks to the debouncing base class.
        basket.onViewClicked(view);
    }
}
