/*
 * Relays clicks, after Butter Knife's debouncing drops quick repeats, to the allocation activity's
 * onClick, which branches on the clicked view to decide the action.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanAllocClickListener3 extends DebouncingOnClickListener {
    final ScancodeallocatioActivity_ViewBinding binding;
    final ScancodeallocatioActivity activity;

    ScanAllocClickListener3(ScancodeallocatioActivity_ViewBinding binding, ScancodeallocatioActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
