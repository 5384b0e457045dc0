/*
 * First step after a cut-screen QR query. It saves the query result on the activity and then
 * starts the inventory lookup for it.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/**
 * Receives the cut-warehouse QR-code query result: labels of another company are
 * rejected, otherwise the code is kept and its inventory is checked.
 */
class ClothLabelCutQrcodeCallback extends ResultCallback<StorequeryQrcode> {

    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutQrcodeCallback(ClothLabelCutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StorequeryQrcode qrcode) {
        // A company mismatch stops here with a toast and leaves activity.storeQrcode unchanged.
        if (activity.lastCompanyId != qrcode.getDataResult().getCompanyId()) {
            activity.showToast("不是同一个样品间不能进行开剪");
            return;
        }
        activity.storeQrcode = qrcode;
        activity.loadInventory();
    }
}
