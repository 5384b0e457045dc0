/*
 * Sends each debounced click to the allocation activity's common onClick; nothing is decided here,
 * so any change in behavior belongs in that method.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanAllocClickListener4 extends DebouncingOnClickListener {
    final ScancodeallocatioActivity_ViewBinding binding;
    final ScancodeallocatioActivity activity;

    ScanAllocClickListener4(ScancodeallocatioActivity_ViewBinding binding, ScancodeallocatioActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
