/*
 * On a successful cancel request, shows a success toast and calls loadDetail on the activity, so
 * the detail view is fetched again after the change.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class OutsourceCancelCallback extends ResultCallback<CommonResult> {
    final productionOutsourceListDetailActivity activity;

    OutsourceCancelCallback(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("提交成功");
        activity.loadOrderDetail();
    }
}
