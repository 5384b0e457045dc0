/*
 * Builds the names shown by the warehouse wheel and the lookup that turns a picked name back into
 * an id.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

/**
 * Receives the warehouse list filling the selection wheel, retaining only
 * packing-list-type 1 warehouses and indexing their ids by name.
 */
class ClothLabelCutWarehouseListCallback extends ResultCallback<Warehouse> {

    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutWarehouseListCallback(ClothLabelCutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        // Entries are only appended and nothing is cleared, so a second response adds to the
        // earlier entries.
        for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
            if (warehouse.getWarehouses().get(i).getPackingListType() == 1) {
                // Keyed by name, so two warehouses with the same name keep the later id, while
                // warehouseNames lists the name twice.
                activity.keyToIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                activity.pendingKeys.add(warehouse.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
