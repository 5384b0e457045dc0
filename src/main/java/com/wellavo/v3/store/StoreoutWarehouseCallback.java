/*
 * Fills StoreoutListSearchActivity's warehouse lookup from a warehouse response, mapping each name
 * to its id in warehouseIdMap and adding the name to warehouseNames for the picker.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class StoreoutWarehouseCallback extends ResultCallback<Warehouse> {

    final StoreoutListSearchActivity activity;

    StoreoutWarehouseCallback(StoreoutListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        activity.warehouseNames.clear();
        activity.warehouseIdMap.clear();
        // Because names are the keys, two warehouses sharing a name are put under a single key.
        for (int i = 0; i< warehouse.getWarehouses().size(); i++){
            activity.warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(),warehouse.getWarehouses().get(i).getWarehouseId());
            activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
        }
    }
}
