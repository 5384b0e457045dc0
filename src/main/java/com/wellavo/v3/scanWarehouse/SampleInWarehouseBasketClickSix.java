/*
 * Forwards a debounced click on a bound basket view to onViewClicked, which switches on the view
 * id.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleInWarehouseBasketClickSix extends DebouncingOnClickListener {

    final SampleInWarehouseBasket_ViewBinding binding;
    final SampleInWarehouseBasket basket;

    SampleInWarehouseBasketClickSix(SampleInWarehouseBasket_ViewBinding binding, SampleInWarehouseBasket warehouseBasketSample) {
        this.binding = binding;
        basket = warehouseBasketSample;
    }

    @Override
    public void doClick(View view) {
        // Nothing is done here besides passing the view through to the basket.
        basket.onViewClicked(view);
    }
}
