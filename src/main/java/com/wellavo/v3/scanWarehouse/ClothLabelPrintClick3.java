/*
 * Debounced click listener created by ClothLabelPrintActivity_ViewBinding. doClick forwards the
 * clicked view to ClothLabelPrintActivity.onClick, and quick repeated taps are filtered out by
 * DebouncingOnClickListener.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrintClick3 extends DebouncingOnClickListener {
    final ClothLabelPrintActivity activity;
    final ClothLabelPrintActivity_ViewBinding binding;

    ClothLabelPrintClick3(ClothLabelPrintActivity_ViewBinding binding, ClothLabelPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
