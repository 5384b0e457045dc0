/*
 * Fills the warehouse lookup on StoreinListSearchActivity when a warehouse list arrives. Each
 * entry's name is mapped to its id in warehouseIdMap, and the name is added to warehouseNames for
 * the picker.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class StoreinWarehouseCallback extends ResultCallback<Warehouse> {

    final StoreinListSearchActivity activity;

    StoreinWarehouseCallback(StoreinListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        // Names are the keys, so two warehouses with the same name are put under one key, and a
        // later entry's id is put last.
        for (int i = 0; i< warehouse.getWarehouses().size(); i++){
            activity.warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(),warehouse.getWarehouses().get(i).getWarehouseId());
            activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
        }
    }
}
