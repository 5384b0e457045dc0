/*
 * Checks the stock record of a scanned label on the check screen: the label needs stock and must
 * sit in the chosen warehouse before its stock row is kept and its sample item number loaded.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

class ClothLabelCheckInventoryCallback extends ResultCallback<InstantInventory> {
    final ClothLabelCheckWarehouseActivity activity;
    final StorequeryQrcode qrcode;

    ClothLabelCheckInventoryCallback(ClothLabelCheckWarehouseActivity activity, StorequeryQrcode qrcode) {
        this.activity = activity;
        this.qrcode = qrcode;
    }

    @Override
    public void onSuccess(InstantInventory instantInventory) {
        // Only the first record counts; no records, or a packageNum of zero or less, both mean the
        // label was never stocked in.
        if (instantInventory.getDataResult().size() == 0 || instantInventory.getDataResult().get(0).getPackageNum() <= 0) {
            activity.showToast("此标签未入库");
        } else if(instantInventory.getDataResult().get(0).getWarehouseId()==activity.warehouseId.longValue()) {
            activity.instantInventory = instantInventory;
            activity.loadSampleItemNo();
        }
        else
            activity.showToast("此标签不属于所选仓库");
    }
}
