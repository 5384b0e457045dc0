/*
 * Last check before a scanned label joins the inbound list. It uses the first stock row and adds
 * the QR result captured at construction.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/**
 * Duplicate check for a scanned label: a label with stock is reported as already
 * in stock, otherwise it is added to the scanned list.
 */
class ClothLabelInWarehouseDuplicateCheckCallback extends ResultCallback<InstantInventory> {

    final ClothLabelInWarehouseActivity activity;
    /**
     * Query result from the earlier step.
     */
    final StorequeryQrcode qrcode;

    ClothLabelInWarehouseDuplicateCheckCallback(ClothLabelInWarehouseActivity activity,
                                                       StorequeryQrcode qrcode) {
        this.activity = activity;
        this.qrcode = qrcode;
    }

    @Override
    public void onSuccess(InstantInventory inventory) {
        // A first row with packageNum 0 or less does not count as stocked. For example, a row with
        // 0 packages lets the label through.
        if (inventory.getDataResult().size() != 0
                && inventory.getDataResult().get(0).getPackageNum() > 0) {
            activity.showToast("此标签已入库");
            return;
        }
        // Reached for an empty result or an empty first row.
        activity.addScannedLabel();
    }
}
