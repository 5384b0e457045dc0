/*
 * Debounced click listener created by ClothLabelPrintActivity_ViewBinding. doClick passes the view
 * straight to ClothLabelPrintActivity.onClick, and DebouncingOnClickListener discards repeated
 * clicks arriving in quick succession.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrintClick5 extends DebouncingOnClickListener {
    final ClothLabelPrintActivity activity;
    final ClothLabelPrintActivity_ViewBinding binding;

    ClothLabelPrintClick5(ClothLabelPrintActivity_ViewBinding binding, ClothLabelPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
