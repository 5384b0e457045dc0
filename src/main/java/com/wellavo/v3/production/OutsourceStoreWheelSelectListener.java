/*
 * Receives the outcome of a wheel picker on the outsource store search screen. On confirm, it
 * writes the chosen text and its looked-up id into the activity, as either the process order or
 * the warehouse, depending on type.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class OutsourceStoreWheelSelectListener implements WheelDialogFragment.OnWheelSelectListener {
  final productionOutsourceStoreListSearchActivity activity;
  final WheelDialogFragment dialog;
  final int type;
  /**
   * Maps each text shown on the wheel to its id. Values are cast to Long on confirm, so a value of
   * another type would throw ClassCastException.
   */
  final HashMap idMap;

  OutsourceStoreWheelSelectListener(final productionOutsourceStoreListSearchActivity activity,
                                    final WheelDialogFragment dialog, final int type,
                                    final HashMap idMap) {
    this.activity = activity;
    this.dialog = dialog;
    this.type = type;
    this.idMap = idMap;
  }

  /**
   * Cancel, dismiss and confirm all begin with dialog.dismiss(), while onSelectionChanged ignores
   * scrolling between entries.
   */
  @Override
  public void onCancel(final String text, final int position) {
    this.dialog.dismiss();
  }

  @Override
  public void onRightClick(final String text, final int position) {
    this.dialog.dismiss();
  }

  @Override
  public void onValueChanged(final String text, final int position) {
  }

  @Override
  public void onConfirm(final String text, final int position) {
    this.dialog.dismiss();
    // 1: outsource process order, 2: warehouse
    switch (this.type) {
      case 1:
        this.activity.tvOutsourceProcessOrder.setText(text);
        // get returns null when text is not a key of idMap, so the lookup then gives null instead
        // of an id.
        this.activity.processOrderId = (Long) this.idMap.get(text);
        break;
      case 2:
        this.activity.tvWarehouse.setText(text);
        this.activity.warehouseId = (Long) this.idMap.get(text);
        break;
    }
  }
}
