/*
 * Debounced click listener created by ClothLabelPrintActivity_ViewBinding. Accepted clicks reach
 * ClothLabelPrintActivity.onClick with the clicked view, and DebouncingOnClickListener suppresses
 * rapid repeated clicks before doClick runs.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrintClick4 extends DebouncingOnClickListener {
    final ClothLabelPrintActivity activity;
    final ClothLabelPrintActivity_ViewBinding binding;

    ClothLabelPrintClick4(ClothLabelPrintActivity_ViewBinding binding, ClothLabelPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
