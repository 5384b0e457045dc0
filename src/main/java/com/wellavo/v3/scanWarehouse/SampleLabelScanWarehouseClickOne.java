/*
 * Forwards a debounced click on the warehouse-select screen to
 * SampleLabelScanSelectWarehouseActivity.onClick, which tells its views apart by id.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleLabelScanWarehouseClickOne extends DebouncingOnClickListener {

    final SampleLabelScanSelectWarehouseActivity_ViewBinding binding;
    final SampleLabelScanSelectWarehouseActivity activity;

    SampleLabelScanWarehouseClickOne(SampleLabelScanSelectWarehouseActivity_ViewBinding binding, SampleLabelScanSelectWarehouseActivity sampleLabelScanSelectWarehouseActivity) {
        this.binding = binding;
        activity = sampleLabelScanSelectWarehouseActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class lets only the first tap of a quick burst reach this call.
        activity.onClick(view);
    }
}
