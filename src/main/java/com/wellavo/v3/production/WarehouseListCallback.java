/*
 * Fills the search activity's warehouse picker data with names and ids, keeping only warehouses
 * whose packingListType is 0.
 */
package com.wellavo.v3.production;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class WarehouseListCallback extends ResultCallback<Warehouse> {

    final productionMaterialListSearchActivity activity;

    WarehouseListCallback(productionMaterialListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse data) {
        /*仓库列表*/
        for (int i = 0; i < data.getWarehouses().size(); i++) {
            // Warehouses of any other packingListType are skipped, so they never appear in
            // warehouseNames or warehouseIds and cannot be picked.
            if (data.getWarehouses().get(i).getPackingListType() == 0) {
                activity.warehouseIdMap.put(data.getWarehouses().get(i).getWarehouseName(), data.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(data.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
