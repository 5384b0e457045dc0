/*
 * Inventory lookup on the inbound screen. Only labels with no stock rows go on to load the sample
 * detail.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.network.ResultCallback;

/**
 * An empty inventory result means the label is not yet in stock and processing
 * continues, while a non-empty one is reported as already in stock.
 */
class ClothLabelInWarehouseInventoryCallback extends ResultCallback<InstantInventory> {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseInventoryCallback(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InstantInventory inventory) {
        // Any row at all counts as stocked, whatever its package count.
        if (inventory.getDataResult().size() != 0) {
            activity.showToast("此标签已入库");
            return;
        }
        activity.loadItemNo();
    }
}
