/*
 * Checks a scanned QR code's company against the activity's lastCompanyId. A match keeps the
 * result and starts the inventory query; a mismatch only shows a toast.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/**
 * 二维码查询回调
 */
class QrcodeQueryCallback extends ResultCallback<StorequeryQrcode> {
    final ClothLabelOutWarehouseActivity activity;
    QrcodeQueryCallback(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(StorequeryQrcode result) {
        if (activity.lastCompanyId != result.getDataResult().getCompanyId()) {
            activity.showToast("不是同一个样品间不能进行出库");
        } else {
            activity.qrcodeResult = result;
            activity.checkInventory();
        }
    }
}
