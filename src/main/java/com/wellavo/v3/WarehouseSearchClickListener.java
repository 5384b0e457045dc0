/*
 * Passes debounced clicks on to warehouseStockListActivity.onViewClicked; installed on the search
 * button, where that method copies the edit box text into the item-number filter and reloads
 * inventory.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseSearchClickListener extends DebouncingOnClickListener {
    final warehouseStockListActivity_ViewBinding binding;
    final warehouseStockListActivity activity;

    WarehouseSearchClickListener(warehouseStockListActivity_ViewBinding binding, warehouseStockListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
