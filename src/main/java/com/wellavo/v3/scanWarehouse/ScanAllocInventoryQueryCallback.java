/*
 * Stores a non-empty stock result in activity.inventory, then the reload flag picks the next step:
 * add the scanned label, or check the warehouse name before loading sample
 * detail. An empty result only shows a no-stock toast.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.network.ResultCallback;

class ScanAllocInventoryQueryCallback extends ResultCallback<InstantInventory> {
    final ScancodeallocatioActivity activity;
    final boolean reload;

    ScanAllocInventoryQueryCallback(ScancodeallocatioActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onSuccess(InstantInventory instantInventory) {
        if (instantInventory.getDataResult().size() == 0) {
            activity.showToast("此样品无库存");
        } else {
            activity.inventory = instantInventory;
            if (reload) {
                activity.labelScanned = true;
                activity.addScannedLabel();
            } else {
                // An empty tvWarehouse3 takes the first record's warehouse name; after that, a
                // result naming another warehouse is refused, e.g. A then B shows a toast and
                // skips loadSampleDetail.
                if (activity.tvWarehouse3.getText().toString().equals("")) {
                    activity.tvWarehouse3.setText(instantInventory.getDataResult().get(0).getWarehouseName());
                    activity.loadSampleAttribute();
                } else if (!activity.tvWarehouse3.getText().toString().equals(instantInventory.getDataResult().get(0).getWarehouseName())) {
                    activity.showToast("不属于同一个仓库");
                } else {
                    activity.loadSampleAttribute();
                }
            }
        }
    }
}
