/*
 * Wheel picker listener for choosing a warehouse. It holds a raw HashMap from displayed name to
 * id. Cancel and dismiss only close the dialog, and scrolling is ignored.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class WarehouseSelectListener implements WheelDialogFragment.OnWheelSelectListener {

  private final warehouseStockListActivity activity;
  private final WheelDialogFragment fragment;
  private final HashMap map;

  WarehouseSelectListener(warehouseStockListActivity activity, WheelDialogFragment fragment, HashMap map) {
    this.activity = activity;
    this.fragment = fragment;
    this.map = map;
  }

  @Override
  public void onCancel(String item, int position) {
    fragment.dismiss();
  }

  @Override
  public void onRightClick(String item, int position) {
    fragment.dismiss();
  }

  @Override
  public void onConfirm(String item, int position) {
    fragment.dismiss();
    activity.tvWarehouse.setText(item);
    // The confirmed item is used as the lookup key, and its value is cast to Long, so the map must
    // hold Long values for the names shown in the wheel.
    activity.warehouseId = (Long) map.get(item);
  }

  @Override
  public void onValueChanged(String item, int position) {

  }
}
