/*
 * Builds the check screen's warehouse name list and name-to-id warehouseMap from the response,
 * keeping only warehouses whose packingListType is 1.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class ClothLabelCheckWarehouseCallback extends ResultCallback<Warehouse> {
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckWarehouseCallback(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        for (int i = 0;i<warehouse.getWarehouses().size();i++){
            if(warehouse.getWarehouses().get(i).getPackingListType()==1){
                // Names are appended to warehouseNames as they come, while warehouseMap keeps only
                // the last id for a repeated name.
                activity.warehouseMap.put(warehouse.getWarehouses().get(i).getWarehouseName(),warehouse.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
