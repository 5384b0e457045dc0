/*
 * Once the server accepts a delete, shows a success toast, builds a DELETE SampleEvent with the
 * order id and hands it to EventBus.getDefault().d, then closes the screen.
 */
package com.wellavo.v3.production;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class TransferDeleteResultCallback extends ResultCallback<CommonResult> {
    final productionProcessTransferDetailActivity activity;

    TransferDeleteResultCallback(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("删除成功");
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, activity.orderId));
        // finish comes last, after the event has been handed off with the activity's orderId.
        activity.finish();
    }
}
