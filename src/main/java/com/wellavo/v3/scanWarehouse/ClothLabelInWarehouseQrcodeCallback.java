/*
 * First step after an inbound QR query. It sets the refresh flag, rejects labels of another
 * company, and sends the rest to the inventory check.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/** Validates scanned label: company + duplicate scan */
class ClothLabelInWarehouseQrcodeCallback extends ResultCallback<StorequeryQrcode> {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseQrcodeCallback(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StorequeryQrcode qrcode) {
        // Set for every result, before the company check, so even a rejected label sets it.
        if (!activity.needsRefresh) {
            activity.needsRefresh = true;
        }

        // A mismatch stops here with a toast, and no inventory request is made.
        if (activity.lastCompanyId != qrcode.getDataResult().getCompanyId()) {
            activity.showToast("不是同一个样品间不能进行入库");
            return;
        }

        activity.checkLabelInStock();
    }
}
