/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener lets through to the allocation
 * activity's shared onClick, which has to tell the bound views apart itself.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanAllocClickListener1 extends DebouncingOnClickListener {
    final ScancodeallocatioActivity_ViewBinding binding;
    final ScancodeallocatioActivity activity;

    ScanAllocClickListener1(ScancodeallocatioActivity_ViewBinding binding, ScancodeallocatioActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
