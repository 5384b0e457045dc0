/*
 * Fills the search screen's warehouse choices. Each warehouse name is added to warehouseNames and
 * mapped to its warehouse id in warehouseIds, so an id can be looked up by name.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class WarehouseCallback extends ResultCallback<Warehouse> {
    final SaleDetailListSearchActivity saleDetailListActivity;


    WarehouseCallback(SaleDetailListSearchActivity instance) {
        this.saleDetailListActivity = instance;
    }

    @Override
    public void onSuccess(Warehouse res) {
        for (int i = 0; i < res.getWarehouses().size(); i++) {
            // Entries are only appended, never cleared; a duplicate name keeps the last id in the
            // map but appears twice in the list.
            saleDetailListActivity.warehouseIdsByName.put(res.getWarehouses().get(i).getWarehouseName(),res.getWarehouses().get(i)
                    .getWarehouseId());
            saleDetailListActivity.warehouseNames.add(res.getWarehouses().get(i).getWarehouseName());
        }
    }

}
