/*
 * Forwards a debounced tap on a scan-in view to the activity's onClick, so all bound views go
 * through one handler.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleScanInWarehouseClickTwo extends DebouncingOnClickListener {

    final SampleScanInWarehouseActivity_ViewBinding binding;
    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseClickTwo(SampleScanInWarehouseActivity_ViewBinding binding, SampleScanInWarehouseActivity sampleScanInWarehouseActivity) {
        this.binding = binding;
        activity = sampleScanInWarehouseActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed over unchanged; the activity picks the action from its id.
        activity.onClick(view);
    }
}
