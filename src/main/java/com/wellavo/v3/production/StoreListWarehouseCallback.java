/*
 * Turns the warehouse list into picker data for the store list search screen. Each warehouse name
 * goes into warehouseNames, and its id goes into warehouseIdMap under that name.
 */
package com.wellavo.v3.production;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class StoreListWarehouseCallback extends ResultCallback<Warehouse> {
    final productionProcessStoreListSearchActivity activity;

    StoreListWarehouseCallback(productionProcessStoreListSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse result) {
        for (int i = 0; i < result.getWarehouses().size(); i++) {
            // Keyed by name so a selected picker text can be looked up.
            activity.warehouseIdMap.put(result.getWarehouses().get(i).getWarehouseName(), result.getWarehouses().get(i).getWarehouseId());
            activity.warehouseNames.add(result.getWarehouses().get(i).getWarehouseName());
        }
    }
}
