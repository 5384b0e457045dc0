/*
 * Second step for a scanned cut label. It lets the bolt through only when the first stock row
 * shows a positive package count and the screen's warehouse id, then keeps that row and loads the
 * sample detail, which adds the label.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/**
 * Checks whether the bolt can be cut based on its inventory state: it must be in
 * stock and belong to the currently selected warehouse before its stock row is
 * kept and the sample detail is loaded so it can be added to the cut list.
 */
class ClothLabelCutInventoryCheckCallback extends ResultCallback<InstantInventory> {

    final ClothLabelCutWarehouseActivity activity;
    /**
     * Query result from the earlier step.
     */
    final StorequeryQrcode qrcode;

    ClothLabelCutInventoryCheckCallback(ClothLabelCutWarehouseActivity activity, StorequeryQrcode qrcode) {
        this.activity = activity;
        this.qrcode = qrcode;
    }

    @Override
    public void onSuccess(InstantInventory inventory) {
        // Only the first row is checked. An empty list or packageNum of 0 or less counts as not in
        // stock.
        if (inventory.getDataResult().size() == 0 || inventory.getDataResult().get(0).getPackageNum() <= 0) {
            activity.showToast("此标签未入库");
            return;
        }
        // warehouseId is unboxed here, so it must be non-null when this runs.
        if (inventory.getDataResult().get(0).getWarehouseId() == activity.lastId.longValue()) {
            activity.inventoryResult = inventory;
            activity.loadSampleDetail();
            return;
        }
        // Reached only when the bolt is in stock but in a different warehouse.
        activity.showToast("此标签不属于所选仓库");
    }
}
