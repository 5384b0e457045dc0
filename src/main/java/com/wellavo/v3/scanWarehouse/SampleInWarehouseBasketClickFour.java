/*
 * Routes a debounced click on a basket view to onViewClicked, the basket's one handler for all its
 * bound buttons.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleInWarehouseBasketClickFour extends DebouncingOnClickListener {

    final SampleInWarehouseBasket_ViewBinding binding;
    final SampleInWarehouseBasket basket;

    SampleInWarehouseBasketClickFour(SampleInWarehouseBasket_ViewBinding binding, SampleInWarehouseBasket warehouseBasketSample) {
        this.binding = binding;
        basket = warehouseBasketSample;
    }

    @Override
    public void doClick(View view) {
        // The basket reads the view id to pick the action.
        basket.onViewClicked(view);
    }
}
