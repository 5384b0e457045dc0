/*
 * Relays debounced clicks to warehouseStockListActivity.onViewClicked; the binding attaches it to
 * the back image, whose branch there calls finish() to close the stock list screen.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseBackClickListener extends DebouncingOnClickListener {
    final warehouseStockListActivity_ViewBinding binding;
    final warehouseStockListActivity activity;

    WarehouseBackClickListener(warehouseStockListActivity_ViewBinding binding, warehouseStockListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
