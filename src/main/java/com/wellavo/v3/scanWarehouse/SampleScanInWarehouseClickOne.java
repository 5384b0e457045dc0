/*
 * Passes a debounced click on the scan-in screen to SampleScanInWarehouseActivity.onClick, which
 * branches on the view id.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleScanInWarehouseClickOne extends DebouncingOnClickListener {

    final SampleScanInWarehouseActivity_ViewBinding binding;
    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseClickOne(SampleScanInWarehouseActivity_ViewBinding binding, SampleScanInWarehouseActivity sampleScanInWarehouseActivity) {
        this.binding = binding;
        activity = sampleScanInWarehouseActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class forwards only the first tap of a rapid burst.
        activity.onClick(view);
    }
}
