/*
 * Passes every debounced click on its bound view straight to ScancodeallocatioActivity.onClick, so
 * the handling for this view lives in that one method.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanAllocClickListener2 extends DebouncingOnClickListener {
    final ScancodeallocatioActivity_ViewBinding binding;
    final ScancodeallocatioActivity activity;

    ScanAllocClickListener2(ScancodeallocatioActivity_ViewBinding binding, ScancodeallocatioActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
