/*
 * Handles the warehouse wheel picker: cancel and close only dismiss the dialog. Confirm dismisses
 * it, shows the picked name and looks up its id. isIncoming decides whether the dump-in or
 * dump-out pair of fields is set.
 */
package com.wellavo.v3.store;

import com.wellavo.interfacetool.WheelDialogFragment;

class StoredumpListSearchWheelListener implements WheelDialogFragment.OnWheelSelectListener {
  private final StoredumpListSearchActivity activity;

  private final WheelDialogFragment fragment;

  /**
   * false targets tvWarehouse and dumpoutWarehouseId; true targets tvWarehouseIn and
   * dumpinWarehouseId.
   */
  private final boolean isIncoming;

  StoredumpListSearchWheelListener(StoredumpListSearchActivity activity,
      WheelDialogFragment fragment, boolean isIncoming) {
    this.activity = activity;
    this.fragment = fragment;
    this.isIncoming = isIncoming;
  }

  @Override
  public void onCancel(String items, int position) {
    fragment.dismiss();
  }

  @Override
  public void onRightClick(String items, int position) {
    fragment.dismiss();
  }

  @Override
  public void onValueChanged(String items, int position) {
  }

  @Override
  public void onConfirm(String items, int position) {
    fragment.dismiss();
    if (!isIncoming){
      activity.tvWarehouse.setText(items);
      // The id is looked up by display name, so StoredumpListSearchWarehouseCallback must already
      // have filled warehouseIdMap. A name missing from the map gives null from get.
      activity.dumpoutWarehouseId = activity.warehouseIds.get(items);
    }else{
      activity.tvWarehouseIn.setText(items);
      activity.dumpinWarehouseId = activity.warehouseIds.get(items);
    }
  }
}
