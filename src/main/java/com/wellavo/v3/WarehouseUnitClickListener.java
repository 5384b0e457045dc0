/*
 * Forwards debounced clicks to warehouseStockListActivity.onViewClicked; the view binding installs
 * it on the unit label, so a click there opens the unit picker once unit names have loaded.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseUnitClickListener extends DebouncingOnClickListener {
    final warehouseStockListActivity_ViewBinding binding;
    final warehouseStockListActivity activity;

    WarehouseUnitClickListener(warehouseStockListActivity_ViewBinding binding, warehouseStockListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
