/*
 * Copies each warehouse's name and id into the activity's warehouseIdMap and warehouseNames.
 * StoredumpListSearchWheelListener later resolves a picked name back to its id through that map.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class StoredumpListSearchWarehouseCallback extends ResultCallback<Warehouse> {
  private final StoredumpListSearchActivity activity;

  StoredumpListSearchWarehouseCallback(StoredumpListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Warehouse warehouse) {
    activity.warehouseNames.clear();
    activity.warehouseIds.clear();
    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
      // A repeated name keeps only its last id in the map but is listed twice in warehouseNames.
      // Each response replaces what an earlier one added.
      activity.warehouseIds.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
      activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
    }
  }
}
