/*
 * When a transfer submit succeeds, shows a success toast and calls loadDetail so the order shown
 * on screen is requested again.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class TransferSubmitResultCallback extends ResultCallback<CommonResult> {
    final productionProcessTransferDetailActivity activity;

    TransferSubmitResultCallback(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("提交成功");
        activity.loadDetail();
    }
}
