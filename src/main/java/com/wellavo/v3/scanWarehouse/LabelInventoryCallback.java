/*
 * Confirms a scanned label is in stock in the chosen warehouse before the label itself is queried.
 * With a match, its stock row is kept and the sample item number loaded, which adds the label.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/**
 * 标签库存查询回调
 */
class LabelInventoryCallback extends ResultCallback<InstantInventory> {
    final ClothLabelOutWarehouseActivity activity;
    final StorequeryQrcode qrcode;
    LabelInventoryCallback(ClothLabelOutWarehouseActivity activity, StorequeryQrcode qrcode) { this.activity = activity; this.qrcode = qrcode; }

    @Override
    public void onSuccess(InstantInventory inventory) {
        // Only the first entry is checked; an empty result or a package count of 0 gives the
        // not-in-stock toast.
        if (inventory.getDataResult().size() != 0 && inventory.getDataResult().get(0).getPackageNum() > 0) {
            // A stocked label in any other warehouse is refused with a toast.
            if (inventory.getDataResult().get(0).getWarehouseId() == activity.selectedId) {
                activity.currentInventory = inventory;
                activity.loadSampleItemNo();
            } else {
                activity.showToast("此标签不属于所选仓库");
            }
        } else {
            activity.showToast("此标签未入库");
        }
    }
}
