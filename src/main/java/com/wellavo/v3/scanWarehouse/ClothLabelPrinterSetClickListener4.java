/*
 * Debounced click listener built by ClothLabelPrinterSetActivity_ViewBinding that passes each
 * click to the activity's shared onClick.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelPrinterSetClickListener4 extends DebouncingOnClickListener {
  final ClothLabelPrinterSetActivity_ViewBinding binding;
  final ClothLabelPrinterSetActivity activity;

  ClothLabelPrinterSetClickListener4(ClothLabelPrinterSetActivity_ViewBinding binding, ClothLabelPrinterSetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded so the activity can branch on which bound view fired; the
    // debouncing base class drops repeat clicks that arrive too quickly.
    activity.onClick(view);
  }
}
