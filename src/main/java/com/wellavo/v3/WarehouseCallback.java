/*
 * Loads warehouses into the activity. Each name is put into warehouseIds with its warehouseId and
 * appended to warehouseNames in reply order, without clearing earlier entries.
 */
package com.wellavo.v3;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

 class WarehouseCallback extends ResultCallback<Warehouse> {

  private final warehouseStockListActivity activity;

  WarehouseCallback(warehouseStockListActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess(Warehouse warehouse) {
      for (int i=0; i<warehouse.getWarehouses().size(); i++){
        activity.warehouseIds.put(warehouse.getWarehouses().get(i).getWarehouseName(),  warehouse.getWarehouses().get(i).getWarehouseId());
        activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
      }
    }
  }
