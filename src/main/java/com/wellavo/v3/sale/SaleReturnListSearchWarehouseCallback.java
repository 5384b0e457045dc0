/*
 * Fills the search screen's warehouse choices: each warehouse name is appended to warehouseNames
 * and mapped to its id in warehouseIds.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class SaleReturnListSearchWarehouseCallback extends ResultCallback<Warehouse> {

    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchWarehouseCallback(SaleReturnListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse data) {
        for (int i = 0; i < data.getWarehouses().size(); i++) {
            // A repeated warehouse name appears twice in the list, but the map keeps only the last
            // id for it.
            activity.warehouseIdsByName.put(data.getWarehouses().get(i).getWarehouseName(), data.getWarehouses().get(i)
                    .getWarehouseId());
            activity.warehouseNames.add(data.getWarehouses().get(i).getWarehouseName());
        }
    }
}
