/*
 * When the complete request succeeds, the activity shows the same success toast as the submit path
 * and calls loadDetail to refresh the order shown.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class OutsourceCompleteCallback extends ResultCallback<CommonResult> {
    final productionOutsourceListDetailActivity activity;

    OutsourceCompleteCallback(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("提交成功");
        activity.loadOrderDetail();
    }
}
