/*
 * Builds the out-warehouse screen's warehouse name list and name-to-id map from the reply, keeping
 * only warehouses with packing list type 1. Both are filled in the same pass, so every listed name
 * has an id; a repeated name is listed twice but keeps its last id.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

/**
 * 出库页仓库列表加载回调
 */
class OutWarehousesLoadCallback extends ResultCallback<Warehouse> {
    final ClothLabelOutWarehouseActivity activity;
    OutWarehousesLoadCallback(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Warehouse warehouse) {
        for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
            if (warehouse.getWarehouses().get(i).getPackingListType() == 1) {
                activity.keyCounts.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
