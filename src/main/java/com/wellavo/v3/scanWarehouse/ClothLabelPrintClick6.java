/*
 * Debounced click listener created by ClothLabelPrintActivity_ViewBinding. Every click that passes
 * DebouncingOnClickListener's repeat filter is forwarded, with its view, to
 * ClothLabelPrintActivity.onClick.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrintClick6 extends DebouncingOnClickListener {
    final ClothLabelPrintActivity activity;
    final ClothLabelPrintActivity_ViewBinding binding;

    ClothLabelPrintClick6(ClothLabelPrintActivity_ViewBinding binding, ClothLabelPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
