/*
 * Shows a success toast when ClothLabelPrinterSetActivity's printer-settings submission succeeds.
 * Unlike the stock-check callback, it leaves the screen open and changes no activity state.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class ClothLabelPrinterSetSubmitCallback extends ResultCallback<CommonResult> {
    final ClothLabelPrinterSetActivity activity;

    ClothLabelPrinterSetSubmitCallback(ClothLabelPrinterSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        activity.showToast("提交成功");
    }
}
