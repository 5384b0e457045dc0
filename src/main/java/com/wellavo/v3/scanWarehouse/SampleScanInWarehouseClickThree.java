/*
 * Routes a debounced scan-in click to SampleScanInWarehouseActivity.onClick, where the view id
 * selects what happens.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleScanInWarehouseClickThree extends DebouncingOnClickListener {

    final SampleScanInWarehouseActivity_ViewBinding binding;
    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseClickThree(SampleScanInWarehouseActivity_ViewBinding binding, SampleScanInWarehouseActivity sampleScanInWarehouseActivity) {
        this.binding = binding;
        activity = sampleScanInWarehouseActivity;
    }

    @Override
    public void doClick(View view) {
        // Taps repeated inside the debounce window never reach this call.
        activity.onClick(view);
    }
}
