/*
 * Checks a looked-up label's company against the activity's companyId; a mismatch only shows a
 * toast, while a match goes on to the inventory load.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

class ScanAllocQrcodeCallback extends ResultCallback<StorequeryQrcode> {
    final ScancodeallocatioActivity activity;

    ScanAllocQrcodeCallback(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StorequeryQrcode storequeryQrcode) {
        if(activity.lastCompanyId!=storequeryQrcode.getDataResult().getCompanyId()){
            activity.showToast("不是同一个样品间不能进行调拨");
        }else {
            activity.qrcode = storequeryQrcode;
            activity.loadInventory();
        }
    }
}
