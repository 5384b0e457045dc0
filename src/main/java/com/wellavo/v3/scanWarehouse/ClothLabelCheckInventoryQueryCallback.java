/*
 * Stores a non-empty stock result in activity.instantInventory, while an empty one only shows a no-stock
 * toast. With reload set, the label is marked scanned and added; otherwise the
 * warehouse is checked before loadSampleItemNo.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.network.ResultCallback;

class ClothLabelCheckInventoryQueryCallback extends ResultCallback<InstantInventory> {
    final ClothLabelCheckWarehouseActivity activity;
    final boolean reload;

    ClothLabelCheckInventoryQueryCallback(ClothLabelCheckWarehouseActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onSuccess(InstantInventory instantInventory) {
        if (instantInventory.getDataResult().size() == 0) {
            activity.showToast("此样品无库存");
        } else {
            activity.instantInventory = instantInventory;
            if (reload) {
                activity.labelScanned = true;
                activity.addScannedLabel();
            } else {
                // The first result fixes the warehouse: an empty tvWarehouse takes the record's
                // name and warehouseId its id, so the receiver's null check passes from then on; a
                // later record from another warehouse, e.g. A then B, is refused with a toast.
                if (activity.tvWarehouse.getText().toString().equals("")) {
                    activity.tvWarehouse.setText(instantInventory.getDataResult().get(0).getWarehouseName());
                    activity.warehouseId = instantInventory.getDataResult().get(0).getWarehouseId();
                    activity.loadSampleItemNo();
                } else if (!activity.tvWarehouse.getText().toString().equals(instantInventory.getDataResult().get(0).getWarehouseName())) {
                    activity.showToast("不属于同一个仓库");
                } else {
                    activity.loadSampleItemNo();
                }
            }
        }
    }
}
