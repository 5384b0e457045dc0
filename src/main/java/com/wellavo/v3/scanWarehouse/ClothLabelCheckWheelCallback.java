/*
 * Listener for a wheel picker that chooses the warehouse in ClothLabelCheckWarehouseActivity;
 * options maps each displayed warehouse name to its id.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class ClothLabelCheckWheelCallback implements WheelDialogFragment.OnWheelSelectListener {
  final ClothLabelCheckWarehouseActivity activity;
  final WheelDialogFragment dialog;
  final HashMap options;

  ClothLabelCheckWheelCallback(ClothLabelCheckWarehouseActivity activity, WheelDialogFragment dialog, HashMap options) {
    this.activity = activity;
    this.dialog = dialog;
    this.options = options;
  }

  @Override
  public void onCancel(String string, int position) {
    dialog.dismiss();
  }

  @Override
  public void onRightClick(String string, int position) {
    dialog.dismiss();
  }

  @Override
  public void onValueChanged(String string, int position) {
  }

  /**
   * On confirm, the picked name is shown in tvWarehouse and the id looked up under that exact name
   * becomes warehouseId. Cancel and close only call dialog.dismiss().
   */
  @Override
  public void onConfirm(String string, int position) {
    dialog.dismiss();
    activity.tvWarehouse.setText(string);
    activity.warehouseId = (Long) options.get(string);
  }
}
