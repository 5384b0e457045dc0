/*
 * Serves two kinds of caller, told apart by the scanned flag given at construction. For a scan it
 * sets pendingScan and adds the scanned bolt. Otherwise the first row's
 * warehouse name is checked against tvWarehouse: an empty field adopts the row's warehouse, a
 * matching name keeps it, and a different name is refused. Both accepted cases then load the
 * sample detail.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.network.ResultCallback;

/**
 * Handles the instant-inventory result for the cut-warehouse screen: an empty result
 * means the sample is out of stock. A scanned label is added;
 * otherwise the warehouse is adopted or confirmed (a different warehouse is blocked)
 * and the sample detail is loaded.
 */
class ClothLabelCutWarehouseInventoryCallback extends ResultCallback<InstantInventory> {

    final ClothLabelCutWarehouseActivity activity;
    final boolean scanned;

    ClothLabelCutWarehouseInventoryCallback(ClothLabelCutWarehouseActivity activity, boolean scanned) {
        this.activity = activity;
        this.scanned = scanned;
    }

    @Override
    public void onSuccess(InstantInventory instantInventory) {
        if (instantInventory.getDataResult().size() == 0) {
            activity.showToast("此样品无库存");
            return;
        }
        // Stored before branching, so both paths use the latest result.
        activity.inventoryResult = instantInventory;
        if (scanned) {
            activity.pendingScan = true;
            activity.addScannedLabel();
            return;
        }
        // Warehouses are compared by displayed name, not by id. For example, with an empty field
        // and row name A, the field, lastId and warehouseName all become A's, then the detail
        // loads.
        if (activity.tvWarehouse.getText().toString().equals("")) {
            activity.tvWarehouse.setText(
                    instantInventory.getDataResult().get(0).getWarehouseName());
            activity.lastId = instantInventory.getDataResult().get(0).getWarehouseId();
            // pendingCode holds the warehouse name; the item click listener sends it to the cut
            // screen.
            activity.warehouseName = instantInventory.getDataResult().get(0).getWarehouseName();
            activity.loadSampleDetail();
        } else if (activity.tvWarehouse.getText().toString().equals(
                instantInventory.getDataResult().get(0).getWarehouseName())) {
            activity.loadSampleDetail();
        } else {
            activity.showToast("不属于同一个仓库");
        }
    }
}
