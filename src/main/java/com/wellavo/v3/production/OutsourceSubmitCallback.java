/*
 * After an outsource submit succeeds, shows a success toast and calls loadDetail, so the screen
 * reloads the order from the server.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class OutsourceSubmitCallback extends ResultCallback<CommonResult> {
    final productionOutsourceListDetailActivity activity;

    OutsourceSubmitCallback(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("提交成功");
        activity.loadOrderDetail();
    }
}
