/*
 * Fills the data behind the warehouse picker. Each warehouse's name is mapped to its id in
 * warehouseIds and appended to warehouseNames, in the order the server returns them.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class PurchaseReturnSearchWarehouseCallback extends ResultCallback<Warehouse> {

    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchWarehouseCallback(PurchaseReturnListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Warehouse warehouse) {
        //获取仓库列表成功
        for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
            // The name is the key that the selection listener later uses to recover the id.
            activity.warehouseIdByName.put(warehouse.getWarehouses().get(i).getWarehouseName(),
                    warehouse.getWarehouses().get(i).getWarehouseId());
            activity.warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
        }
    }
}
