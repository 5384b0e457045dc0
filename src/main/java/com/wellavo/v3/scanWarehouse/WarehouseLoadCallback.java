/*
 * Fills the activity's warehouse picker data from the server response and preselects the first
 * warehouse kept. Only warehouses whose packing list type is 1 are added, both to the name list
 * and to the name-to-id map.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class WarehouseLoadCallback extends ResultCallback<Warehouse> {
    final ClothLabelPrintActivity activity;

    WarehouseLoadCallback(ClothLabelPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse result) {
        for (int i = 0; i < result.getWarehouses().size(); i++) {
            // Names are map keys, so a repeated type 1 name keeps the later id in warehouseIdMap but
            // appears twice in warehouseNames.
            if (result.getWarehouses().get(i).getPackingListType() == 1) {
                activity.warehouseIdMap.put(result.getWarehouses().get(i).getWarehouseName(), result.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(result.getWarehouses().get(i).getWarehouseName());
            }
        }
        // Preselection reads index 0, so it runs only when a type 1 warehouse is present. Its id
        // goes into warehouseId, which BoltNoCallback later sends.
        if (!activity.warehouseNames.isEmpty()) {
            activity.tvWarehouse.setText((CharSequence) activity.warehouseNames.get(0));
            activity.warehouseId = activity.warehouseIdMap.get(activity.warehouseNames.get(0));
        }
    }
}
