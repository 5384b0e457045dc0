/*
 * Fills the activity's warehouse choices from the server response. Each warehouse passing the
 * filter has its name added to warehouseNames and put into warehouseIdMap with its id.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class SampleLabelScanWarehouseCallback extends ResultCallback<Warehouse> {

    final SampleLabelScanSelectWarehouseActivity activity;

    SampleLabelScanWarehouseCallback(SampleLabelScanSelectWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse wareHouse) {
        // only warehouses with packing list type 1 are offered
        for (int i = 0; i < wareHouse.getWarehouses().size(); i++) {
            // For example, warehouses with packing list types 1, 2 and 1 yield two names and two
            // warehouseIdMap entries. Other types are skipped entirely.
            if (wareHouse.getWarehouses().get(i).getPackingListType() == 1) {
                activity.warehouseIdMap.put(wareHouse.getWarehouses().get(i).getWarehouseName(), wareHouse.getWarehouses().get(i).getWarehouseId());
                activity.warehouseNames.add(wareHouse.getWarehouses().get(i).getWarehouseName());
            }
        }
    }
}
