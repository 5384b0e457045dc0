/*
 * Fills the in-warehouse screen's name-to-id map and name list from the loaded warehouses, keeping
 * only those with packing list type 1. Both are filled in one pass, so every listed name has an
 * id; a repeated name is listed twice and keeps its last id.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class WarehousesLoadCallback extends ResultCallback<Warehouse> {
    final ClothLabelInWarehouseActivity activity;

    WarehousesLoadCallback(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
            if (warehouse.getWarehouses().get(i).getPackingListType() == 1) {
                activity.warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
