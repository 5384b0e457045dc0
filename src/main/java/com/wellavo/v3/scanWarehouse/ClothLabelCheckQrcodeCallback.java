/*
 * Accepts a looked-up label only when its company equals activity.lastCompanyId, showing a refusal
 * toast otherwise; an accepted label is stored in activity.qrcode and its inventory loaded.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.StorequeryQrcode;
import com.wellavo.network.ResultCallback;

class ClothLabelCheckQrcodeCallback extends ResultCallback<StorequeryQrcode> {
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckQrcodeCallback(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StorequeryQrcode storequeryQrcode) {
        if(activity.lastCompanyId!=storequeryQrcode.getDataResult().getCompanyId()){
            activity.showToast("不是同一个样品间不能进行盘点");
        }else {
            activity.qrcode = storequeryQrcode;
            activity.queryInventory();
        }
    }
}
