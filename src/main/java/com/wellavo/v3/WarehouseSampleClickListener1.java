/*
 * Passes each click that the debouncing base lets through straight to
 * warehouseStockSampleActivity.onClick with the same view, so all handling for it lives in that
 * activity method.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseSampleClickListener1 extends DebouncingOnClickListener {
    final warehouseStockSampleActivity_ViewBinding binding;
    final warehouseStockSampleActivity activity;

    WarehouseSampleClickListener1(warehouseStockSampleActivity_ViewBinding binding, warehouseStockSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
