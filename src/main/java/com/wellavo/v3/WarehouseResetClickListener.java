/*
 * Sends debounced clicks to warehouseStockListActivity.onViewClicked; attached to the reset label,
 * whose branch there clears the warehouse, unit and item-number filters before reloading
 * inventory.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseResetClickListener extends DebouncingOnClickListener {
    final warehouseStockListActivity_ViewBinding binding;
    final warehouseStockListActivity activity;

    WarehouseResetClickListener(warehouseStockListActivity_ViewBinding binding, warehouseStockListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
