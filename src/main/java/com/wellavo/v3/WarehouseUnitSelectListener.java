/*
 * Wheel picker listener for choosing a unit. Cancel and dismiss only close the dialog. Confirm
 * closes it, shows the chosen name in tvUnit and stores the same string in activity.unit;
 * scrolling is ignored.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.WheelDialogFragment;

class WarehouseUnitSelectListener implements WheelDialogFragment.OnWheelSelectListener {

  private final warehouseStockListActivity activity;
  private final WheelDialogFragment fragment;

  WarehouseUnitSelectListener(warehouseStockListActivity activity, WheelDialogFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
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
    activity.tvUnit.setText(item);
    activity.unit = item;
  }

  @Override
  public void onValueChanged(String item, int position) {

  }
}
