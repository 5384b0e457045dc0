/*
 * Passes a debounced click on one of the basket's bound views to
 * SampleInWarehouseBasket.onViewClicked, which tells the views apart by id.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleInWarehouseBasketClickOne extends DebouncingOnClickListener {

    final SampleInWarehouseBasket_ViewBinding binding;
    final SampleInWarehouseBasket basket;

    SampleInWarehouseBasketClickOne(SampleInWarehouseBasket_ViewBinding binding, SampleInWarehouseBasket warehouseBasketSample) {
        this.binding = binding;
        basket = warehouseBasketSample;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only for the first tap of a quick burst.
        basket.onViewClicked(view);
    }
}
