/*
 * Handles the inventory reply for a sample on the out-warehouse screen. An empty result shows a
 * toast and stops; otherwise the inventory is stored and fromScan picks the path.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.network.ResultCallback;

class InventoryLoadCallback extends ResultCallback<InstantInventory> {
    final ClothLabelOutWarehouseActivity activity;
    final boolean fromScan;
    InventoryLoadCallback(ClothLabelOutWarehouseActivity activity, boolean fromScan) { this.activity = activity; this.fromScan = fromScan; }

    @Override
    public void onSuccess(InstantInventory instantInventory) {
        if (instantInventory.getDataResult().size() == 0) {
            activity.showToast("此样品无库存");
            return;
        }
        activity.currentInventory = instantInventory;
        if (fromScan) {
            activity.warehouseLocked = true;
            // The scan path locks the warehouse and adds the scanned item.
            activity.addScannedLabel();
        } else {
                // With no warehouse shown yet, the first entry's warehouse name and id are adopted
                // before loading sample info; a different name stops with a toast, and the same
                // name loads directly.
                if (activity.tvWarehouse.getText().toString().equals("")) {
                    activity.tvWarehouse.setText(instantInventory.getDataResult().get(0).getWarehouseName());
                    activity.selectedId = instantInventory.getDataResult().get(0).getWarehouseId();
                    activity.loadSampleItemNo();
                } else if (!activity.tvWarehouse.getText().toString().equals(instantInventory.getDataResult().get(0).getWarehouseName())) {
                    activity.showToast("不属于同一个仓库");
                } else {
                    activity.loadSampleItemNo();
                }
        }
    }
}
