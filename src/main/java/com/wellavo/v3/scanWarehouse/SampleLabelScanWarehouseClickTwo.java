/*
 * Passes a debounced tap on a warehouse-select view to the activity's onClick, so every bound view
 * shares one handler.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleLabelScanWarehouseClickTwo extends DebouncingOnClickListener {

    final SampleLabelScanSelectWarehouseActivity_ViewBinding binding;
    final SampleLabelScanSelectWarehouseActivity activity;

    SampleLabelScanWarehouseClickTwo(SampleLabelScanSelectWarehouseActivity_ViewBinding binding, SampleLabelScanSelectWarehouseActivity sampleLabelScanSelectWarehouseActivity) {
        this.binding = binding;
        activity = sampleLabelScanSelectWarehouseActivity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged; the activity picks the action from its id.
        activity.onClick(view);
    }
}
