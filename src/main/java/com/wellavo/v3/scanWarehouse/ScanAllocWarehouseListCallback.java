/*
 * Fills the activity's warehouse name list and name-to-id map from the warehouse list response,
 * keeping only warehouses whose packingListType is 1; all others are skipped.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

/**
 * 仓库列表
 */
class ScanAllocWarehouseListCallback extends ResultCallback<Warehouse> {
    final ScancodeallocatioActivity activity;

    ScanAllocWarehouseListCallback(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        for (int i = 0;i<warehouse.getWarehouses().size();i++){
            if(warehouse.getWarehouses().get(i).getPackingListType()==1){
                // Names are appended to the list, while the map keeps the last id for a repeated
                // name.
                activity.warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(),warehouse.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
