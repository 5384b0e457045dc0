/*
 * Fills the activity's warehouse-name list and its name-to-id map from the warehouse response. A
 * wheel picker can then resolve a chosen name to its id.
 */
package com.wellavo.v3.production;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class WarehouseListCallback2 extends ResultCallback<Warehouse> {
  final productionOutsourceStoreListSearchActivity activity;

  WarehouseListCallback2(final productionOutsourceStoreListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final Warehouse data) {
    // Entries are appended, never cleared here. A duplicate name shows twice in the list but maps
    // to the last id read.
    for (int i = 0; i < data.getWarehouses().size(); ++i) {
      this.activity.warehouseIdMap.put(data.getWarehouses().get(i).getWarehouseName(), data.getWarehouses().get(i).getWarehouseId());
      this.activity.warehouseNames.add(data.getWarehouses().get(i).getWarehouseName());
    }
  }
}
