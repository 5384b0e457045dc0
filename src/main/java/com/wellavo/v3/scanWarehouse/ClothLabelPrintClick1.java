/*
 * Debounced click listener created by ClothLabelPrintActivity_ViewBinding. doClick passes the
 * clicked view unchanged to ClothLabelPrintActivity.onClick, after DebouncingOnClickListener has
 * filtered out rapid repeat clicks.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrintClick1 extends DebouncingOnClickListener {
    final ClothLabelPrintActivity activity;
    final ClothLabelPrintActivity_ViewBinding binding;

    ClothLabelPrintClick1(ClothLabelPrintActivity_ViewBinding binding, ClothLabelPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
