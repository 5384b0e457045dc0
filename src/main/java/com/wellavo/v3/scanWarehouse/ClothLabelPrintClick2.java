/*
 * Debounced click listener created by ClothLabelPrintActivity_ViewBinding. Each accepted click
 * hands the clicked view to ClothLabelPrintActivity.onClick, and DebouncingOnClickListener drops
 * rapid repeats first.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrintClick2 extends DebouncingOnClickListener {
    final ClothLabelPrintActivity activity;
    final ClothLabelPrintActivity_ViewBinding binding;

    ClothLabelPrintClick2(ClothLabelPrintActivity_ViewBinding binding, ClothLabelPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
