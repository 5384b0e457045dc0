/*
 * Validates the stock found for a scanned label: it must have stock and lie in the warehouse the
 * activity selected, and only then is the label's sample detail requested.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.InstantInventory;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

/**
 * 加载库存
 */
class ScanAllocInventoryCallback extends ResultCallback<InstantInventory> {
    final ScancodeallocatioActivity activity;
    final StorequeryQrcode qrcode;

    ScanAllocInventoryCallback(ScancodeallocatioActivity activity, StorequeryQrcode qrcode) {
        this.activity = activity;
        this.qrcode = qrcode;
    }

    @Override
    public void onSuccess(InstantInventory instantInventory) {
        // Only the first record is checked; an empty list or a packageNum of zero or less both
        // mean the label is not stocked.
        if (instantInventory.getDataResult().size() == 0 || instantInventory.getDataResult().get(0).getPackageNum() <= 0) {
            activity.showToast("此标签未入库");
        } else if(instantInventory.getDataResult().get(0).getWarehouseId()==activity.warehouseId.longValue()) {
            activity.inventory = instantInventory;
            activity.loadSampleAttribute();
        }
        else
            activity.showToast("此标签不属于所选仓库");
    }
}
