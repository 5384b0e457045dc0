/*
 * Builds the warehouse lookup for the search screen: each warehouse in a successful load goes into
 * the activity's name-to-id map and its name list, in response order.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class WarehouseLoadCallback extends ResultCallback<Warehouse> {
    final PurchaseDetailListSearchActivity activity;

    WarehouseLoadCallback(PurchaseDetailListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse model) {
        for (int i = 0; i < model.getWarehouses().size(); i++) {
            // Names are the map keys, so a repeated name keeps the later id while the list holds
            // that name twice.
            activity.warehouseIdsByName.put(model.getWarehouses().get(i).getWarehouseName(), model.getWarehouses().get(i).getWarehouseId());
            activity.warehouseNames.add(model.getWarehouses().get(i).getWarehouseName());
        }
    }
}
