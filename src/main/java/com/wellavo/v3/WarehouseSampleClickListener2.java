/*
 * Same forwarding as the other sample-screen listener: every debounced click on the view it is
 * attached to reaches warehouseStockSampleActivity.onClick unchanged, keeping the handling in one
 * method.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseSampleClickListener2 extends DebouncingOnClickListener {
    final warehouseStockSampleActivity_ViewBinding binding;
    final warehouseStockSampleActivity activity;

    WarehouseSampleClickListener2(warehouseStockSampleActivity_ViewBinding binding, warehouseStockSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
